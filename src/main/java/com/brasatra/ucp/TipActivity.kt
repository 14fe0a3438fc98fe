/*
 * Sets up the usage-tip screen. It inflates its layout, then gives the top bar a back button that
 * closes the activity and a fixed title. Finally it asks the shared ad SDK to show an interstitial
 * ad over this activity.
 */
package com.brasatra.ucp

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.brasatra.ucp.ad.AdSdk
import com.qmuiteam.qmui.widget.QMUITopBar

class TipActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_tip)
        findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton().run {
            setImageResource(R.drawable.back)
            setOnClickListener {
                finish()
            }
        }
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("使用说明")
        AdSdk.getInstance().showInterAd(this)
    }
}
