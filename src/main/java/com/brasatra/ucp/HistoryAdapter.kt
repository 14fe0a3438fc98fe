/*
 * Binds a nullable list of Brand to item_history rows through HistoryHolder. refreshData swaps in
 * a whole new list, and getData exposes the current one so callers can decide whether to show an
 * empty state. A null list counts as zero rows.
 */
package com.brasatra.ucp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brasatra.ucp.model.Brand

class HistoryAdapter(var list: List<Brand>?) : RecyclerView.Adapter<HistoryHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
    return HistoryHolder(
      LayoutInflater.from(parent.context)
        .inflate(R.layout.item_history, parent, false)
    )
  }

  fun refreshData(newList: List<Brand>?) {
    list = newList
    // Every row is rebound because the old and new lists are never compared.
    notifyDataSetChanged()
  }

  fun getData(): List<Brand>? {
    return list
  }

  override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
    holder.setData(list!!.get(position))
  }

  override fun getItemCount(): Int {
    return list?.size ?: 0
  }
}
