/*
 * Builds the same control screen as BoxActivity, but the layout comes from the constructor
 * (act_fan by default), so a subclass can reuse this set-up with its own layout. Any layout passed
 * in needs iv_back, dev_name and switcher views, since onCreate looks each one up and uses it with
 * no null check.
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

/**
 * Also the remote screen of the types that have only a power key and function keys, each with its own layout.
 */
open class FanActivity(private val layoutId: Int = R.layout.act_fan) : AppCompatActivity() {

  companion object {
    const val BRAND_DATA = "brand_data"
  }

  lateinit var brandData: Brand

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    QMUIStatusBarHelper.translucent(this)
    setContentView(layoutId)

    findViewById<ImageView>(R.id.iv_back).setOnClickListener {
      this.finish()
    }

    // The intent has to carry a Brand under BRAND_DATA or this cast fails, and it must run before
    // dev_name is filled.
    brandData = intent.getSerializableExtra(BRAND_DATA) as Brand

    findViewById<TextView>(R.id.dev_name).also {
      it.text = brandData.name
    }

    findViewById<ImageView>(R.id.switcher).setOnClickListener {
      VbUtils.vib(this)
    }

    AdSdk.getInstance().showInterAd(this)


  }

  fun onFunc(view: View) {
    VbUtils.vib(this)
  }
}
