/*
 * Shows a paged news feed with pull-to-refresh and load-more. loadData restarts at page 0 and
 * replaces the SkillAdapter with the fetched items. loadMore advances the page and appends to the
 * current adapter, so the two share the page counter and the adapter field. Each request is parsed
 * into NewsData, delivered on the main thread and held in requests until the view is destroyed.
 */
@file:JvmName("SkillFragmentKt")

package com.brasatra.ucp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.brasatra.ucp.model.News
import com.brasatra.ucp.model.NewsData
import com.brasatra.ucp.widget.SkillAdapter
import com.qmuiteam.qmui.widget.QMUITopBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

/**
 * 声明TTAdNative对象
 */
internal var mTTAdNative: TTAdNative? = null

class SkillFragment : Fragment() {

    var adapter: SkillAdapter? = null
    var needInset = false
    /**
     * Starts at 1, but loadData sets it to 0 before the first request, so the first load-more asks
     * for page 1.
     */
    var page = 1;
    var adList: MutableList<TTNativeExpressAd> = mutableListOf()
    // Requests of the current view; disposed with it, so no answer reaches a destroyed view.
    private val requests = CompositeDisposable()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reassigned on every onCreateView, so the file-level mTTAdNative holds the ad loader of
        // the most recent view.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
        return inflater.inflate(R.layout.fragment_skill, container, false)
    }

    /**
     * Puts an ad item before every fourth news item, taking ads from adList in order; adIndex
     * advances at each slot even when no ad is left, so each slot maps to at most one fixed ad.
     * Example: 9 news and 2 ads give ad0, n0 to n3, ad1, n4 to n7, n8. A null list yields an empty
     * list, never null.
     */
    private fun insertAd(list: List<News>?): MutableList<News>? {
        val itemList = mutableListOf<News>()
        var adIndex = 0
        list?.forEachIndexed { index, news ->
            if (index % 4 == 0) {
                if (adList.size > adIndex) {
                    // The ad rides in a News whose text fields are empty and whose type argument
                    // is 3.
                    itemList.add(News("", "", "", "", "", "", "", "", "", 3, adList[adIndex]))
                }
                adIndex++
            }
            itemList.add(news)
        }
        return itemList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("头条")
        // The back button is added only when SkillActivity hosts the fragment as its whole screen.
        if (activity is SkillActivity) {
            val backButton =
                requireView().findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
            backButton.setImageResource(R.drawable.back)
            backButton.setOnClickListener {
                requireActivity().finish()
            }

        }

        requireView().findViewById<RecyclerView>(R.id.skill_list).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.skill_list).adapter = adapter
        adapter = SkillAdapter(mutableListOf())
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener {
                loadData()
                // finishRefresh(2000) ends the header after two seconds, whether or not the
                // request has answered.
                it.finishRefresh(2000);

            }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            .setOnLoadMoreListener {
                loadMore()
                it.finishLoadMore(2000);

            }

        loadData()
    }

    override fun onDestroyView() {
        // clear() disposes pending requests but keeps the composite usable, which matters because
        // a new view of the same fragment adds requests to it again.
        requests.clear()
        super.onDestroyView()
    }

    /**
     * The error handler is empty, so a failed request leaves the current list untouched.
     */
    private fun loadData() {
        page = 0
        RxHttp.get(
            "http://v.juhe.cn/toutiao/index?type=&page=" + page + "&page_size=12&is_filter=&key=YOUR_JUHE_API_KEY"
        )
            .asClass(NewsData::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replacing the adapter rather than adding to it drops items that earlier
                // load-mores appended.
                adapter = SkillAdapter(
                    it.result.data
                )
                requireView().findViewById<RecyclerView>(R.id.skill_list).adapter = adapter

            }, {}).let(requests::add)
    }

    private fun loadMore() {
        page++
        RxHttp.get(
            "http://v.juhe.cn/toutiao/index?type=&page=" + page + "&page_size=12&is_filter=&key=YOUR_JUHE_API_KEY"
        )
            .asClass(NewsData::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Appends to whichever adapter the last loadData installed; until its first answer
                // this is the empty one from onViewCreated.
                adapter?.addData(
                    it.result.data
                )
            }, {}).let(requests::add)
    }
}
