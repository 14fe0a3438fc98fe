/*
 * Binds one saved Brand into a list row, and on a tap opens the remote screen for the brand's type
 * code with the Brand passed along as an extra.
 */
package com.brasatra.ucp

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brasatra.ucp.model.Brand

class HistoryHolder(var mView: View) : RecyclerView.ViewHolder(mView) {

  fun setData(brand: Brand) {
    mView.findViewById<TextView>(R.id.tv_name).text = brand.name
    // filePath holds a drawable resource id, so it goes straight to setImageResource.
    mView.findViewById<ImageView>(R.id.iv_icon).setImageResource(brand.filePath)

    mView.setOnClickListener {
      // Same type codes and extra key as AdaptActivity uses after saving.
      val screen = when (brand.type) {
        // Codes outside 1 to 6 return early, so the tap does nothing.
        1 -> AirCondActivity::class.java
        2 -> FanActivity::class.java
        3 -> TVActivity::class.java
        4 -> BoxActivity::class.java
        5 -> LightActivity::class.java
        6 -> AirFilterActivity::class.java
        else -> return@setOnClickListener
      }
      mView.context.startActivity(Intent(mView.context, screen).putExtra(FanActivity.BRAND_DATA, brand))
    }
  }
}
