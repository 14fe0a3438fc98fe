/*
 * Binds a nullable list of Brand to item_brand rows, and each BrandHolder fills its row and
 * handles the tap; a null list shows as zero rows.
 */
package com.brasatra.ucp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brasatra.ucp.model.Brand

class BrandAdapter(var list: List<Brand>?) : RecyclerView.Adapter<BrandHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandHolder {
    return BrandHolder(
      LayoutInflater.from(parent.context)
        .inflate(R.layout.item_brand, parent, false)
    )
  }

  override fun onBindViewHolder(holder: BrandHolder, position: Int) {
    holder.setData(list!!.get(position))
  }

  override fun getItemCount(): Int {
    return list?.size ?: 0
  }
}
