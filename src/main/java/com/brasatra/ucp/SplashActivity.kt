package com.brasatra.ucp

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.brasatra.ucp.ad.AdSdk
import com.brasatra.ucp.ad.AdSplash

/**
 * Launcher: shows the splash ad when the ad service has one open, then enters MainActivity.
 */
class SplashActivity : AppCompatActivity(), AdSplash.SplashLister {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_splash)
        // The splash layout stays up until the service answers. Then either the ad shows or the
        // main screen opens.
        AdSdk.getInstance().isAdOpen { isAdOpen ->
            if (isAdOpen) {
                // This activity is both host and listener, so the ad's end comes back to
                // onADDismissed or enterMain.
                AdSplash(this, this, findViewById<FrameLayout>(R.id.splash_container)).showSplash()
            } else {
                enterMain()
            }
        }
    }

    override fun onADDismissed() {
        enterMain()
    }

    override fun enterMain() {
        // The ad may report both a skip and a time-over; only the first enters.
        if (isFinishing) return
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
