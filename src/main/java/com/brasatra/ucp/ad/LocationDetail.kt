/*
 * Holds one location's address parts; every field is nullable and mutable.
 */
package com.brasatra.ucp.ad

data class LocationDetail(
    var adcode: String?,
    var province: String?,
    var city: String?,
    var city_code: Int?,
    var district: String?,
    var street: String?,
    var street_number: String?
)
