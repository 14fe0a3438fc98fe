/*
 * Wraps a list of ACity values in its single property, result.
 */
package com.brasatra.ucp.model

data class CityData(var result: List<ACity>)
