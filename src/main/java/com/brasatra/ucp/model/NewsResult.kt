package com.brasatra.ucp.model

/**
 * 返回结果实体
 **/
data class NewsResult(var data: MutableList<News>)
