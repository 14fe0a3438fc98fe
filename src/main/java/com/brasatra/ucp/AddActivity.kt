/*
 * Lists six device categories as tappable tiles. Each tap vibrates through VbUtils and opens
 * SelectBrandActivity with the tile's number, 1 to 6, as the BRAND_TYPE extra. The top bar's back
 * button closes the screen.
 */
package com.brasatra.ucp

import android.content.Intent
import android.os.Bundle
import com.brasatra.ucp.utils.VbUtils
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import androidx.appcompat.app.AppCompatActivity

class AddActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_add)
        // The title is a fixed literal, not a string resource.
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("添加设备")
        // The default back icon is swapped for R.drawable.back; tapping it finishes this activity.
        val imageButton = findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
        imageButton.setImageResource(R.drawable.back)
        imageButton.setOnClickListener { finish() }

        // item1 sends type 1 and each later tile N sends type N; SelectBrandActivity receives only
        // this number and no brand data.
        findViewById<QMUIRoundLinearLayout>(R.id.item1).setOnClickListener {
            VbUtils.vib(this)
            val intent = Intent(this, SelectBrandActivity::class.java)
            intent.putExtra(SelectBrandActivity.BRAND_TYPE, 1)
            startActivity(intent)
        }

        findViewById<QMUIRoundLinearLayout>(R.id.item2).setOnClickListener {
            VbUtils.vib(this)
            val intent = Intent(this, SelectBrandActivity::class.java)
            intent.putExtra(SelectBrandActivity.BRAND_TYPE, 2)
            startActivity(intent)
        }

        findViewById<QMUIRoundLinearLayout>(R.id.item3).setOnClickListener {
            VbUtils.vib(this)
            val intent = Intent(this, SelectBrandActivity::class.java)
            intent.putExtra(SelectBrandActivity.BRAND_TYPE, 3)
            startActivity(intent)
        }

        findViewById<QMUIRoundLinearLayout>(R.id.item4).setOnClickListener {
            VbUtils.vib(this)
            val intent = Intent(this, SelectBrandActivity::class.java)
            intent.putExtra(SelectBrandActivity.BRAND_TYPE, 4)
            startActivity(intent)
        }

        findViewById<QMUIRoundLinearLayout>(R.id.item5).setOnClickListener {
            VbUtils.vib(this)
            val intent = Intent(this, SelectBrandActivity::class.java)
            intent.putExtra(SelectBrandActivity.BRAND_TYPE, 5)
            startActivity(intent)
        }

        // A new category needs its own tile in act_add and a listener like this one with the next
        // type number.
        findViewById<QMUIRoundLinearLayout>(R.id.item6).setOnClickListener {
            VbUtils.vib(this)
            val intent = Intent(this, SelectBrandActivity::class.java)
            intent.putExtra(SelectBrandActivity.BRAND_TYPE, 6)
            startActivity(intent)
        }
    }
}
