/*
 * Remote screen that is FanActivity running the act_light layout.
 */
package com.brasatra.ucp

class LightActivity : FanActivity(R.layout.act_light)
