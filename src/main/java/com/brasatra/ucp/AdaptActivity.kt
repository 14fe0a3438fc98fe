/*
 * Lets the user check a brand's remote data against their device and then save it. The Brand
 * arrives serialized in the launching intent. The cancel button shows a short loading dialog for
 * the next data set without changing brandData, and stops after ten presses. The ok button opens a
 * sheet to name and store the brand, then opens the control screen for its type. Both buttons
 * share one counter, so the rewarded ad shows at most once per instance of this screen.
 */
package com.brasatra.ucp

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import com.brasatra.ucp.ad.AdSdk
import com.brasatra.ucp.model.Brand
import com.brasatra.ucp.model.CacheFileDao
import com.brasatra.ucp.utils.VbUtils
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class AdaptActivity : AppCompatActivity() {

    /**
     * Set in onCreate from the DATA extra; the save handler renames it in place before storing and
     * forwarding it.
     */
    lateinit var brandData: Brand
    /**
     * Cancel presses so far, raised before the limit check.
     */
    private var cnt = 0
    /**
     * Shared by both buttons, so whichever is pressed first shows the one rewarded ad and later
     * presses skip it.
     */
    var adCnt = 0

    companion object {
        /**
         * Intent extra key for the Brand; if the extra is missing or is not a Brand, the cast in
         * onCreate throws.
         */
        const val DATA = "data:info"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_adapt)
        brandData = intent.getSerializableExtra(DATA) as Brand

        findViewById<QMUITopBar>(R.id.top_bar).setTitle(brandData.name)
        // The default back icon is replaced with R.drawable.back, and pressing it only finishes
        // this screen.
        val imageButton = findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
        imageButton.setImageResource(R.drawable.back)
        imageButton.setOnClickListener { finish() }

        findViewById<QMUIAlphaImageButton>(R.id.btn_adapt).setOnClickListener {
            VbUtils.vib(this)
        }

        findViewById<QMUIRoundButton>(R.id.cancel).setOnClickListener {
            cnt++
            if (cnt > 10) {
                ToastUtils.s(this, "没有找到与你设备匹配的数据库")
                return@setOnClickListener
            }
            val builder = QMUITipDialog.Builder(this)
            builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            builder.setTipWord("更换下一组数据")
            val mDialog = builder.create()
            mDialog.show()
            // Closes the loading dialog after 800 ms on the main thread.
            Observable.timer(800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mDialog.dismiss() }

            if (adCnt < 1) {
                AdSdk.getInstance().showReward(this)
                adCnt++
            }

        }

        findViewById<QMUIRoundButton>(R.id.ok).setOnClickListener {
            if (adCnt < 1) {
                AdSdk.getInstance().showReward(this)
                adCnt++
            }
            // The sheet's name field starts with the current brand name, so saving without edits
            // keeps that name.
            val qmuiBottomSheet = QMUIBottomSheet(this)
            val dialog = layoutInflater.inflate(R.layout.dialog_save, null)
            qmuiBottomSheet.addContentView(dialog)
            dialog.findViewById<AppCompatEditText>(R.id.tv_dev_name).setText(brandData.name)
            dialog.findViewById<TextView>(R.id.tt_cancel).setOnClickListener {
                qmuiBottomSheet.dismiss()
            }
            dialog.findViewById<TextView>(R.id.tt_save).setOnClickListener {
                // Saves the brand under the name typed in the sheet, then posts a RefreshEvent so subscribers can reload the saved
                // list before this screen finishes.
                brandData.name = dialog.findViewById<AppCompatEditText>(R.id.tv_dev_name).text.toString()
                val cacheFileDao = CacheFileDao(dialog.context)
                cacheFileDao.add(brandData)
                qmuiBottomSheet.dismiss()
                EventBus.getDefault().post(RefreshEvent())
                // The brand type picks the control screen: 1 air conditioner, 2 fan, 3 TV, 4 box,
                // 5 light and 6 air filter; any other value starts nothing, but the screen still
                // finishes below.
                when (brandData.type) {
                    1 -> {
                        val intent = Intent(this, AirCondActivity::class.java)
                        intent.putExtra(FanActivity.BRAND_DATA, brandData)
                        startActivity(intent)
                    }
                    2 -> {
                        val intent = Intent(this, FanActivity::class.java)
                        intent.putExtra(FanActivity.BRAND_DATA, brandData)
                        startActivity(intent)
                    }
                    3 -> {
                        val intent = Intent(this, TVActivity::class.java)
                        intent.putExtra(TVActivity.BRAND_DATA, brandData)
                        startActivity(intent)
                    }
                    4 -> {
                        val intent = Intent(this, BoxActivity::class.java)
                        intent.putExtra(BoxActivity.BRAND_DATA, brandData)
                        startActivity(intent)
                    }
                    5 -> {
                        val intent = Intent(this, LightActivity::class.java)
                        intent.putExtra(FanActivity.BRAND_DATA, brandData)
                        startActivity(intent)
                    }
                    6 -> {
                        val intent = Intent(this, AirFilterActivity::class.java)
                        intent.putExtra(FanActivity.BRAND_DATA, brandData)
                        startActivity(intent)
                    }
                }
                // Finishing takes this matching screen off the back stack, so going back from the
                // control screen does not return here.
                finish()
            }
            qmuiBottomSheet.show()
        }
    }

}
