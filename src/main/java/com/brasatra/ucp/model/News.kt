package com.brasatra.ucp.model

import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 新闻实体
 **/
data class News(
    var title: String?,
    var date: String?,
    var category: String?,
    var url: String?,
    var author_name: String?,
    var thumbnail_pic_s: String?,
    var thumbnail_pic_s02: String?,
    var thumbnail_pic_s03: String?,
    var is_content: String?,
    override val itemType: Int,
    //穿山甲广告
    var adInfo: TTNativeExpressAd?
) : MultiItemEntity
