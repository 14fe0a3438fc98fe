/*
 * Lists the saved brands read through CacheFileDao, and shows the dev_emp view in place of the
 * list when there are none. The list is loaded once in onViewCreated and reloaded whenever a
 * RefreshEvent is posted on the default EventBus, which this fragment joins in onCreate.
 * onMessageEvent relies on cacheFileDao and adapter, which are set only in onViewCreated. Four
 * info images each open WebPage with a fixed article.
 */
package com.brasatra.ucp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brasatra.ucp.model.CacheFileDao
import com.qmuiteam.qmui.widget.QMUITopBar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryFragment : Fragment() {

  /**
   * Kept after onViewCreated so that each RefreshEvent can query the same DAO again.
   */
  var cacheFileDao: CacheFileDao? = null
  var adapter: HistoryAdapter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    EventBus.getDefault().register(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    EventBus.getDefault().unregister(this)
  }

  /**
   * ThreadMode.MAIN delivers the event on the main thread whichever thread posted it, so the
   * adapter and views can be changed here directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(event: RefreshEvent) {
    adapter?.also {
      // The whole table is read again and swapped in; if the DAO is still null, the adapter gets
      // null and shows no rows.
      it.refreshData(cacheFileDao?.queryForAll())
    }
    // The empty state follows the reloaded list: zero brands or a null list show dev_emp, and
    // three brands hide it.
    requireView().findViewById<FrameLayout>(R.id.dev_emp).visibility =
      if ( (adapter?.getData()?.size ?: 0 ) > 0 ) View.GONE else View.VISIBLE
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_history, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("我家空调")

    requireView().findViewById<RecyclerView>(R.id.history_list).also {
      it.layoutManager = LinearLayoutManager(activity)
    }

    cacheFileDao = CacheFileDao(context)
    var brands = cacheFileDao?.queryForAll()
    adapter = HistoryAdapter(brands)
    requireView().findViewById<RecyclerView>(R.id.history_list).also {
      it.adapter = adapter
    }

    // dev_emp is hidden as soon as one saved brand exists and shown when the query returns none.
    requireView().findViewById<FrameLayout>(R.id.dev_emp).visibility = if (brands?.size!! > 0) View.GONE else View.VISIBLE

    requireView().findViewById<ImageView>(R.id.dev_info1).setOnClickListener {
      // Each info image opens WebPage with a title and link under its TITLE and LINK keys.
      val intent = Intent(context, WebPage::class.java).apply {
        putExtra(WebPage.TITLE, "关于空调的几个冷知识科普 少走弯路买前必看")
        putExtra(WebPage.LINK, "https://app.yinxiang.com/fx/78904596-e26c-4a64-aa45-565506bf0c62")
      }
      // The safe call skips the launch when the fragment no longer has a context.
      context?.startActivity(intent)
    }

    requireView().findViewById<ImageView>(R.id.dev_info2).setOnClickListener {
      val intent = Intent(context, WebPage::class.java).apply {
        putExtra(WebPage.TITLE, "空调使用揭秘，这些小知识一定要知道")
        putExtra(WebPage.LINK, "https://app.yinxiang.com/fx/18854504-a261-4875-810c-6430bfcb2cb0")
      }
      context?.startActivity(intent)
    }

    requireView().findViewById<ImageView>(R.id.dev_info3).setOnClickListener {
      val intent = Intent(context, WebPage::class.java).apply {
        putExtra(WebPage.TITLE, "空调选购和小知识，你未必全都了解")
        putExtra(WebPage.LINK, "https://app.yinxiang.com/fx/3ee2f441-8336-4d73-a961-ccc6862839a4")
      }
      context?.startActivity(intent)
    }

    requireView().findViewById<ImageView>(R.id.dev_info4).setOnClickListener {
      val intent = Intent(context, WebPage::class.java).apply {
        putExtra(WebPage.TITLE, "空调原理图是怎样的？空调常见故障有哪些")
        putExtra(WebPage.LINK, "https://app.yinxiang.com/fx/c84b67f4-609c-460b-ad5d-afc4cb237cc1")
      }
      context?.startActivity(intent)
    }
  }
}
