package com.brasatra.ucp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.brasatra.ucp.ad.AdNet
import com.brasatra.ucp.ad.AdNewConfig
import com.brasatra.ucp.model.DatabaseHelp
import com.brasatra.ucp.stub.Host
import com.brasatra.ucp.stub.StubServer
import com.luck.picture.lib.tools.ToastUtils
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs each test against the local service stand-in, with the app's shared state as at a fresh start. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app get() = RuntimeEnvironment.getApplication()

    /** Errors that reached RxJava's global hook, which ends the app on a device. */
    private val rxErrors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    @Before
    fun freshStart() {
        // Started before anything that may send a request.
        StubServer.start()
        // Errors are collected instead of ending the process, and settle fails the test if any
        // arrived.
        RxJavaPlugins.setErrorHandler { rxErrors += it }
        // Offers no ad position unless a test sets its own config.
        StubServer.adConfig = AdNewConfig()
        // One Robolectric sandbox serves many tests: drop the singletons bound to an earlier test's app.
        for ((owner, field) in listOf(DatabaseHelp::class.java to "help", EventBus::class.java to "defaultInstance")) {
            // The static fields are nulled, so the next getHelp and EventBus.getDefault build
            // instances for this test's app.
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // Reset so toasts are not held back by the time of a toast in an earlier test.
        ToastUtils::class.java.getDeclaredField("lastToastTime").apply { isAccessible = true }.set(null, 0L)
        // Ads start limited and with no location, as at a fresh start.
        AdNet.adLimit = true
        AdNet.gdInfo = null
        Utils.init(app) // as utilcodex's provider does on a device
        // Stamps from an earlier test would otherwise hold back this test's ads.
        SPUtils.getInstance().clear()
    }

    /** Lets the answers to this test's requests land while its activities still stand. */
    @After
    fun settle() {
        // 200 ms of wall time, then the RxJava errors of the whole test are checked.
        val end = System.currentTimeMillis() + 200
        waitFor { System.currentTimeMillis() > end }
        org.junit.Assert.assertEquals(emptyList<Throwable>(), rxErrors.toList())
    }

    /** Every request of the app fails from now on, as on a device with no network. */
    fun offline() = System.setProperty("rxhttp.base", "http://127.0.0.1:1")

    /** The view under [root] that shows [label], or null. */
    fun find(root: View, label: String): View? = when {
        root is TextView && root.text.toString() == label -> root
        // Depth first; the first match in child order wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), label) }
        else -> null
    }

    fun <T> waitFor(condition: () -> T): T = Host.waitFor(condition)

    /**
     * setup takes the activity through create, start and resume.
     */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get()

    /** The activity [from] started next, launched; fails when it started another one. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // Waits until from has started something. Reading nextStartedActivity consumes that
        // intent.
        val intent = waitFor { shadowOf(from).nextStartedActivity }
        org.junit.Assert.assertEquals(type.name, intent.component?.className)
        return launch(type, intent)
    }
}
