/*
 * Remote control screen for a TV brand passed in by the caller. onCreate reads the Brand extra,
 * shows its name and an interstitial ad. Every button handler calls VbUtils.vib with this
 * activity.
 */
package com.brasatra.ucp

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brasatra.ucp.ad.AdSdk
import com.brasatra.ucp.model.Brand
import com.brasatra.ucp.utils.VbUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class TVActivity : AppCompatActivity() {

    //设备品牌数据
    lateinit var brandData: Brand

    companion object {
        const val BRAND_DATA = "brand_data"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        setContentView(R.layout.act_tv)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The cast throws if BRAND_DATA is missing or holds another type, so callers must put a
        // Brand under that key.
        brandData = intent.getSerializableExtra(BRAND_DATA) as Brand
        findViewById<TextView>(R.id.dev_name).text = brandData.name
        AdSdk.getInstance().showInterAd(this);

    }


    /**
     * 上键
     */
    fun onChPlus(view: View) {
        VbUtils.vib(this)
    }

    /**
     * Like the other handlers, it takes a View so it fits the form that android:onClick attributes
     * bind to.
     */
    fun onVolPlus(view: View) {
        VbUtils.vib(this)
    }

    fun onChMinus(view: View) {
        VbUtils.vib(this)
    }

    fun onVolMinus(view: View) {
        VbUtils.vib(this)
    }

    fun onClose(view: View) {
        VbUtils.vib(this)
    }

    fun onMute(view: View) {
        VbUtils.vib(this)
    }

    fun onUnMute(view: View) {
        VbUtils.vib(this)
    }

    fun onOpen(view: View) {
        VbUtils.vib(this)
    }
}
