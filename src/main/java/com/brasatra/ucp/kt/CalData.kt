/*
 * Wraps the calendar response so that its result field parses into CalInfo.
 */
package com.brasatra.ucp.kt

data class CalData(
    var result: CalInfo
)
