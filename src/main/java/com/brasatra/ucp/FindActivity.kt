package com.brasatra.ucp

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class FindActivity: AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.act_find)
    // Added on every creation, including after a configuration change, so the saved fragment and a
    // new one can be stacked in the container.
    supportFragmentManager.beginTransaction()
      .add(R.id.fragment_container, FindFragment())
      .commit()
  }
}
