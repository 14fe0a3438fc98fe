/*
 * Renders a News feed in three row kinds chosen by MyMultiTypeDelegate: single-image articles,
 * three-image articles and ads. Article rows show author, date and title, load thumbnails with
 * Glide and open WebPage with the article's title and url on tap. Ad rows move the ad's express
 * view into a container and render it.
 */
package com.brasatra.ucp.widget

import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brasatra.ucp.R
import com.brasatra.ucp.WebPage
import com.brasatra.ucp.model.News

class SkillAdapter(data: MutableList<News>) : BaseDelegateMultiAdapter<News, BaseViewHolder>(data) {

    init {
        setMultiTypeDelegate(MyMultiTypeDelegate())
    }

    /**
     * Returns the adapter's own backing list, so changes made through it skip the adapter's change
     * notifications.
     */
    fun getList() = data;

    override fun convert(holder: BaseViewHolder, item: News) {
        // The type was set by MyMultiTypeDelegate for this position, so each branch matches the
        // layout and view ids that were inflated. Any other type value binds nothing.
        when (holder.itemViewType) {
            1 -> {
                holder.itemView.setOnClickListener {
                    context.startActivity(Intent(context, WebPage::class.java).apply {
                        putExtra(WebPage.TITLE, item.title)
                        putExtra(WebPage.LINK, item.url)
                    })
                }
                // Author and date share one text view, separated by two spaces.
                holder.getView<TextView>(R.id.time).text = "${item.author_name}  ${item.date}"
                holder.getView<TextView>(R.id.title).text = item.title
                Glide.with(context).load(item.thumbnail_pic_s).into(holder.getView<ImageView>(R.id.cover))
            }
            2 -> {
                holder.itemView.setOnClickListener {
                    context.startActivity(Intent(context, WebPage::class.java).apply {
                        putExtra(WebPage.TITLE, item.title)
                        putExtra(WebPage.LINK, item.url)
                    })

                }
                holder.getView<TextView>(R.id.time2).text = "${item.author_name}  ${item.date}"
                holder.getView<TextView>(R.id.title2).text = item.title
                // The three thumbnails are loaded separately, each into its own image view in
                // order.
                Glide.with(context).load(item.thumbnail_pic_s).into(holder.getView<ImageView>(R.id.iv1))
                Glide.with(context).load(item.thumbnail_pic_s02).into(holder.getView<ImageView>(R.id.iv2))
                Glide.with(context).load(item.thumbnail_pic_s03).into(holder.getView<ImageView>(R.id.iv3))
            }
            3 -> {
                val adContainer = holder.getView<FrameLayout>(R.id.ad_container)
                // Clearing first drops the ad view left from the item this recycled holder showed
                // before.
                adContainer.removeAllViews()
                val adView = item.adInfo?.getExpressAdView()
                // A rebound ad view may still sit in the container of the holder it was first bound to.
                (adView?.parent as? ViewGroup)?.removeView(adView)
                adContainer.addView(adView)
                // Rendering runs on every bind, after the ad view has been placed in the
                // container.
                item.adInfo?.render()
            }
        }

    }
}
