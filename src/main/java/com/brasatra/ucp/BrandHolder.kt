/*
 * Holds one brand row: setData writes the brand name and makes a tap open AdaptActivity with that
 * brand, then finish the screen that hosts the list.
 */
package com.brasatra.ucp

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.brasatra.ucp.model.Brand

class BrandHolder(var mView: View) : RecyclerView.ViewHolder(mView) {

  fun setData(brand: Brand) {
    mView.findViewById<TextView>(R.id.tv_name).also {
      it.text = brand.name
    }

    mView.setOnClickListener {
      val intent = Intent(mView.context, AdaptActivity::class.java).also {
        // AdaptActivity's own key; it differs from the BRAND_DATA key used by BoxActivity and
        // FanActivity.
        it.putExtra(AdaptActivity.DATA, brand)
      }
      // Because the host is finished right after starting, going back from AdaptActivity does not
      // return to this list; the cast requires the row's context to be an AppCompatActivity.
      mView.context.startActivity(intent)
      (mView.context as AppCompatActivity).finish()
    }
  }

}
