package com.brasatra.ucp.kt

/**
 * Holds a single non-null city name parsed from JSON.
 */
data class GDInfo(
    var city: String,
)
