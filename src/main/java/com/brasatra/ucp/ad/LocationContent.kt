/*
 * Groups address text, a LocationDetail and a LocPoint; all are nullable.
 */
package com.brasatra.ucp.ad

data class LocationContent(var address: String?, var address_detail: LocationDetail?, var point: LocPoint?)
