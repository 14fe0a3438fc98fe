/*
 * Wraps an optional AKInfo, carried as the data of an AKResult.
 */
package com.brasatra.ucp.ad

data class AKData(var ak: AKInfo?)
