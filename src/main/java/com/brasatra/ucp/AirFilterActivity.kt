/*
 * Remote screen that is FanActivity running the act_air_filter layout.
 */
package com.brasatra.ucp

class AirFilterActivity : FanActivity(R.layout.act_air_filter)
