/*
 * Robolectric tests of ad gating. They check how AdNet.adLimit follows the service's limit and the
 * located city, and they check the hourly gate that interstitial and reward ads record in SPUtils
 * under NEW_INTER and REWARD. They also check which screens ask for these ads. offer sets what
 * StubServer returns for a position request.
 */
package com.brasatra.ucp

import android.app.Activity
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.brasatra.ucp.ad.AdNet
import com.brasatra.ucp.ad.AdNewConfig
import com.brasatra.ucp.ad.AdNewInter
import com.brasatra.ucp.ad.AdPosConst
import com.brasatra.ucp.ad.AdReward
import com.brasatra.ucp.model.Brand
import com.brasatra.ucp.model.getTV
import com.brasatra.ucp.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AdTest : AppTest() {

    private fun offer(limit: Int?) {
        // A null limit gives limit 0 and no position data; any number also adds a platform 1 main
        // position.
        StubServer.adConfig = AdNewConfig().apply {
            this.limit = limit ?: 0
            if (limit != null) data = AdNewConfig.AdID().apply {
                mainPosId = AdNewConfig.AdPosId().apply { platform = 1; openAppId = "app"; posId = "pos" }
            }
        }
    }

    /** When the hourly gate last let [key]'s ad through; 0 when never. */
    private fun stamp(key: String) = SPUtils.getInstance().getLong(key, 0)

    /** The service's answer to one position request, as AdNet leaves adLimit after it. */
    private fun adLimitAfter(limit: Int?): Boolean {
        offer(limit)
        var answered = false
        // The callback only marks arrival, and waiting for it ensures adLimit is read after AdNet
        // has handled the answer.
        AdNet.getAdPos(AdPosConst.INTER) { answered = true }
        waitFor { answered }
        return AdNet.adLimit
    }

    @Test
    fun adLimitFollowsTheServiceAndTheLocation() {
        assertTrue(adLimitAfter(0)) // no location yet
        // The home page's weather card locates the city by IP and hands it to AdNet.
        launch(MainActivity::class.java)
        waitFor { AdNet.gdInfo?.city }
        assertEquals("北京市", AdNet.gdInfo.province)
        // With a city known, limit 0 clears the flag and limit 1 sets it. An answer without
        // position data sets it as well.
        assertFalse(adLimitAfter(0))
        assertTrue(adLimitAfter(1))
        assertFalse(adLimitAfter(0))
        assertTrue(adLimitAfter(null))
    }

    @Test
    fun limitedInterstitialsAndRewardsShowAtMostHourly() {
        offer(1)
        val activity = launch(TipActivity::class.java)
        for ((key, show) in listOf<Pair<String, () -> Unit>>(
                "NEW_INTER" to { AdNewInter(activity).show() }, "REWARD" to { AdReward(activity).show() })) {
            show()
            // The first show writes the current time, and waitFor returns that stamp once it is
            // nonzero.
            val first = waitFor { stamp(key).takeIf { it > 0 } }!!
            // The pause gives any second write a later stamp, so an unchanged stamp proves the
            // second show was gated.
            Thread.sleep(5)
            show()
            settle()
            assertEquals(key, first, stamp(key))
            // Moving the stamp back 61 minutes puts it past the hour, so the next show passes and
            // writes a newer stamp.
            SPUtils.getInstance().put(key, first - 61 * 60 * 1000)
            show()
            assertTrue(key, waitFor { stamp(key) > first })
        }
    }

    @Test
    fun screensAskForAnInterstitial() {
        offer(1)
        // A single intent serves every screen, carrying a TV brand and type 3 for the screens that
        // read them.
        val brand = Intent().putExtra("brand_data", getTV()[0]).putExtra(SelectBrandActivity.BRAND_TYPE, 3)
        for (screen in listOf(TVActivity::class.java, SelectBrandActivity::class.java, TipActivity::class.java, WebPage::class.java)) {
            // Each screen starts with no stamp and the flag cleared, so a nonzero NEW_INTER stamp
            // can come only from that screen.
            SPUtils.getInstance().clear()
            AdNet.adLimit = false
            launch(screen, Intent(brand).setClass(app, screen))
            assertNotEquals(screen.simpleName, 0L, waitFor { stamp("NEW_INTER") })
        }
    }

    @Test
    fun adaptScreenAsksForOneRewardAd() {
        offer(1)
        AdNet.adLimit = false
        val adapt = launch(AdaptActivity::class.java, Intent(app, AdaptActivity::class.java).putExtra(AdaptActivity.DATA, Brand()))
        // The first cancel asks for a reward ad.
        adapt.findViewById<View>(R.id.cancel).performClick()
        waitFor { stamp("REWARD") > 0 }
        SPUtils.getInstance().clear()
        AdNet.adLimit = false
        adapt.findViewById<View>(R.id.cancel).performClick()
        // With the stamp and flag cleared again, a second cancel and an ok must not ask, so the
        // screen asks only once.
        adapt.findViewById<View>(R.id.ok).performClick()
        settle()
        assertEquals(0L, stamp("REWARD"))
    }
}
