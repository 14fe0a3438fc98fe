package com.brasatra.ucp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SkillActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_find)
        // Added on the first creation only; a recreated activity gets its SkillFragment restored.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.fragment_container, SkillFragment())
            .commit()
    }
}
