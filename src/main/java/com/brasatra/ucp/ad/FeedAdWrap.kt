/*
 * Pairs an integer type with an untyped data payload; neither is nullable.
 */
package com.brasatra.ucp.ad

data class FeedAdWrap(var type: Int, var data: Any)
