/*
 * Holds one area record: an id plus province, city and district strings.
 */
package com.brasatra.ucp.model

data class ACity(var id: String, var province: String, var city: String, var district: String)
