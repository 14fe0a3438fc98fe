/*
 * Builds the settings page: the layout is inflated, then initView wires six image buttons to
 * actions. Most open another screen or the system share chooser. The cache button clears a
 * database table and then posts a RefreshEvent on the default EventBus so that subscribers can
 * reload. Every lookup goes through requireView(), so initView must only run once onCreateView has
 * returned a view, which onViewCreated ensures.
 */
package com.brasatra.ucp

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.brasatra.ucp.model.Brand
import com.brasatra.ucp.model.DatabaseHelp
import com.brasatra.ucp.utils.UrlConst
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.greenrobot.eventbus.EventBus

class MineFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
            View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.tv_app_name).text = "万能空调遥控器家"
        requireView().findViewById<ImageView>(R.id.m1).setOnClickListener {
            startActivity(Intent(activity, AboutActivity::class.java))
        }
        requireView().findViewById<ImageView>(R.id.m2).setOnClickListener {
            startActivity(Intent(activity, WebPage::class.java).apply {
                putExtra(WebPage.TITLE, "隐私与政策")
                putExtra(WebPage.LINK, UrlConst.getAppPrivacy())
            })
        }
        requireView().findViewById<ImageView>(R.id.m3).setOnClickListener {
            startActivity(Intent(activity, FeedbackActivity::class.java))
        }
        requireView().findViewById<ImageView>(R.id.m4).setOnClickListener {
            val tips = QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("清理中...")
                .create()
            tips.show()
            // The Brand DAO only serves as a handle on the shared database; executeRaw runs the
            // given SQL as written, so the statements can name other tables.
            val cacheDao = DatabaseHelp.getHelp(context).getDao(Brand::class.java)
            cacheDao.executeRaw("delete from cache_file_info");
            // Resetting this row in sqlite_sequence restarts AUTOINCREMENT, so the next cache row
            // gets id 1 instead of continuing after the deleted ids.
            cacheDao.executeRaw("update sqlite_sequence SET seq = 0 where name ='cache_file_info'")

            // Both statements above run synchronously on the main thread, so the 500 ms delay only
            // keeps the loading tip visible; the no-argument Handler posts to the main looper
            // because click listeners run there.
            Handler().postDelayed({
                tips.dismiss();
                Toast.makeText(activity, "清理成功", Toast.LENGTH_LONG).show()
                EventBus.getDefault().post(RefreshEvent())

            }, 500)

        }
        requireView().findViewById<ImageView>(R.id.m5).setOnClickListener {
            val tips = QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("检查中...")
                .create()
            tips.show()
            Handler().postDelayed({
                tips.dismiss();
                Toast.makeText(activity, "当前为最新版本", Toast.LENGTH_LONG).show()

            }, 500)
        }
        // ACTION_SEND with text/plain and EXTRA_TEXT, wrapped in a chooser, lets the user pick any
        // app that accepts shared text.
        requireView().findViewById<ImageView>(R.id.m6).setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, "应用市场搜索《万能空调遥控器家》下载体验")
            startActivity(Intent.createChooser(shareIntent, "应用分享"))

        }
    }

}
