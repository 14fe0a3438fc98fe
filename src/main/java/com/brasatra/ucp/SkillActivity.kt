package com.brasatra.ucp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SkillActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_find)
        // add() runs on every onCreate, so a recreated activity may stack a second SkillFragment
        // over the restored one.
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, SkillFragment())
            .commit()
    }
}
