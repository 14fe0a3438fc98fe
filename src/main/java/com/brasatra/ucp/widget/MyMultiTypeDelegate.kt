/*
 * Chooses one of three row layouts for each News item in a BaseDelegateMultiAdapter such as
 * SkillAdapter. init registers type ids 1 to 3 against their layouts, and getItemType maps each
 * position to one of them.
 */
package com.brasatra.ucp.widget

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.brasatra.ucp.R
import com.brasatra.ucp.model.News

class MyMultiTypeDelegate : BaseMultiTypeDelegate<News>() {

    init {
        addItemType(1, R.layout.skill_view_layout)
        addItemType(2, R.layout.skill_view_layout2)
        addItemType(3, R.layout.skill_item_layout)
    }

    override fun getItemType(data: List<News>, position: Int): Int {
        return getType(position, data[position])
    }

    // Ads use type 3; every third item with three thumbnails uses the three-image layout
    private fun getType(position: Int, news: News?): Int {
        // All three thumbnail fields must be non-null and non-empty. One blank field drops the
        // item to type 1.
        val hasThreePics = news?.thumbnail_pic_s != null && news.thumbnail_pic_s!!.isNotEmpty() &&
                news.thumbnail_pic_s02 != null && news.thumbnail_pic_s02!!.isNotEmpty() &&
                news.thumbnail_pic_s03 != null && news.thumbnail_pic_s03!!.isNotEmpty()
        return if (news?.adInfo != null) {
            3
        } else
            if (position == 0 || position % 3 != 0 || !hasThreePics) {
                1
            } else {
                2
            }
    }
}
