package com.brasatra.ucp.model

/**
 * 数据实体
 **/
data class NewsData(var result: NewsResult)
