/*
 * Holds x and y coordinates as nullable strings, not numbers.
 */
package com.brasatra.ucp.ad

data class LocPoint(var x: String?, var y: String?)
