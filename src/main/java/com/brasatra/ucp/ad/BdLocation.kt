/*
 * Pairs an address string with nested LocationContent; both fields are nullable.
 */
package com.brasatra.ucp.ad

data class BdLocation(var address: String?, var content: LocationContent?)
