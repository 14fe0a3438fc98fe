package com.brasatra.ucp

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.brasatra.ucp.model.Brand

import java.io.Serializable

class BrandHolder(var mView: View) : RecyclerView.ViewHolder(mView) {

  fun setData(brand: Brand) {
    mView.findViewById<TextView>(R.id.tv_name).also {
      it.text = brand.name
    }

    mView.setOnClickListener {
      var context = mView.context
      val intent = Intent(mView.context, AdaptActivity::class.java).also {
        // AdaptActivity has to read this same key; it differs from the BRAND_DATA key used by
        // BoxActivity and FanActivity.
        it.putExtra("data:info", brand as Serializable)
      }
      context.startActivity(intent)
      (mView.context as AppCompatActivity).finish()
    }
  }

}
