/*
 * Holds a nullable ak string paired with a nullable integer type.
 */
package com.brasatra.ucp.ad

data class AKInfo(var ak: String?, var type: Int?)
