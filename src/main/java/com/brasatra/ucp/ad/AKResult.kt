/*
 * Result holder pairing a nullable integer code with optional AKData.
 */
package com.brasatra.ucp.ad

data class AKResult(var code: Int?, var data: AKData?)
