/*
 * Shows the brands of one device category, chosen by the caller through the BRAND_TYPE extra. The
 * Int read in onCreate picks which model list feeds the BrandAdapter, and an interstitial ad is
 * shown once setup is done.
 */
package com.brasatra.ucp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasatra.ucp.ad.AdSdk
import com.brasatra.ucp.model.getAirCon
import com.brasatra.ucp.model.getAirFilter
import com.brasatra.ucp.model.getBox
import com.brasatra.ucp.model.getFan
import com.brasatra.ucp.model.getLight
import com.brasatra.ucp.model.getTV
import com.qmuiteam.qmui.widget.QMUITopBar

class SelectBrandActivity : AppCompatActivity() {

    /**
     * -1 means no category was passed; the branches below handle 1 to 6.
     */
    var type = -1;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_brand)
        type = intent.getIntExtra(BRAND_TYPE, -1)
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("选择品牌")

        // finish() only schedules closing, so the rest of onCreate still runs; no branch below
        // matches -1, so no adapter is set.
        if (type == -1) {
            finish()
        }
        val backButton = findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
        backButton.setImageResource(R.drawable.back)
        backButton.setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.brand_list).layoutManager = LinearLayoutManager(this)
        // Codes map as 1 air conditioner, 2 fan, 3 TV, 4 box, 5 light, 6 air filter; any other
        // value leaves the list without an adapter.
        if (type == 1) {
            findViewById<RecyclerView>(R.id.brand_list).adapter =
                BrandAdapter(getAirCon())
        }
        if (type == 2) {
            findViewById<RecyclerView>(R.id.brand_list).adapter =
                BrandAdapter(getFan())
        }
        if (type == 3) {
            findViewById<RecyclerView>(R.id.brand_list).adapter =
                BrandAdapter(getTV())
        }
        if (type == 4) {
            findViewById<RecyclerView>(R.id.brand_list).adapter =
                BrandAdapter(getBox())
        }
        if (type == 5) {
            findViewById<RecyclerView>(R.id.brand_list).adapter =
                BrandAdapter(getLight())
        }
        if (type == 6) {
            findViewById<RecyclerView>(R.id.brand_list).adapter =
                BrandAdapter(getAirFilter())
        }
        // Runs on every creation, including recreation after a configuration change.
        AdSdk.getInstance().showInterAd(this);
    }

    companion object {
        /**
         * Extra key under which callers pass the category code as an Int.
         */
        const val BRAND_TYPE = "brand_type"
    }
}
