package com.brasatra.ucp

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class FindActivity: AppCompatActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.act_find)
    // Added on the first creation only; after a configuration change the saved fragment is restored.
    if (savedInstanceState == null) supportFragmentManager.beginTransaction()
      .add(R.id.fragment_container, FindFragment())
      .commit()
  }
}
