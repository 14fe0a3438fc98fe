/*
 * Remote screen that is FanActivity running the act_air_cond layout.
 */
package com.brasatra.ucp

class AirCondActivity : FanActivity(R.layout.act_air_cond)
