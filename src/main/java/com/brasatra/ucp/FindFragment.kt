/*
 * Shows a two-column grid of entries from AssetUtil.getData, drawn by FindAdapter with
 * SpacesItemDecoration(12) between items, under a top bar with a fixed title. The fragment can be
 * hosted by any activity, but it adds a back button that finishes the host only when that host is
 * FindActivity.
 */
package com.brasatra.ucp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brasatra.ucp.utils.AssetUtil
import com.brasatra.ucp.widget.FindAdapter
import com.brasatra.ucp.widget.SpacesItemDecoration
import com.qmuiteam.qmui.widget.QMUITopBar

class FindFragment: Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_find, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    requireView().findViewById<RecyclerView>(R.id.skill_list).also {
      // With two spans per row, five entries fill three rows and leave the last row half empty.
      it.layoutManager = GridLayoutManager(context, 2)
    }
    requireView().findViewById<RecyclerView>(R.id.skill_list).addItemDecoration(SpacesItemDecoration(12))

    requireView().findViewById<RecyclerView>(R.id.skill_list).also {
      it.adapter = FindAdapter(AssetUtil.getData(context))
    }
    requireView().findViewById<QMUITopBar>(R.id.top_bar).setTitle("发现")
    // The back button is only shown when hosted standalone in FindActivity
    if (activity is FindActivity) {
      // addLeftBackImageButton creates the button, and its image is then replaced with the app's
      // back drawable.
      val btn = requireView().findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton().apply {
        setImageResource(R.drawable.back)
      }
      btn.setOnClickListener {
        requireActivity().finish()
      }
    }
  }
}
