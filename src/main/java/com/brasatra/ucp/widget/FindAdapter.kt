/*
 * Binds ElItem entries to a row layout through BaseQuickAdapter, showing each title and loading
 * the image value into the cover with Glide. Tapping a row opens WebPage with the item's title as
 * TITLE and its image value as LINK.
 */
package com.brasatra.ucp.widget

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brasatra.ucp.R
import com.brasatra.ucp.WebPage
import com.brasatra.ucp.model.ElItem

class FindAdapter(data: MutableList<ElItem>) :
        BaseQuickAdapter<ElItem, BaseViewHolder>(R.layout.layout_find_view, data) {


    override fun convert(holder: BaseViewHolder, item: ElItem) {
        // The listener is set again on each bind, so a recycled holder opens the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, WebPage::class.java).apply {
                putExtra(WebPage.TITLE, item.title)
                putExtra(WebPage.LINK, item.image)
            })
        }
        holder.getView<TextView>(R.id.title).text = item.title
        Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.cover))
    }

}
