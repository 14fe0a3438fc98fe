/*
 * Shows one web page in a WebView, taking the page title and address from intent extras under the
 * TITLE and LINK keys. onCreate reads the extras, wires the close and back controls, configures
 * the WebView and then loads the address. When a page finishes loading, injected script hides
 * parts of it, and a loading overlay is removed after a short delay. Links whose scheme is not
 * http or https go to other apps through a view intent. The class also listens for native express
 * ads: it renders the first loaded ad and shows it over this activity.
 */
package com.brasatra.ucp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.brasatra.ucp.ad.AdSdk
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

open class WebPage : BaseActivity(), TTAdNative.NativeExpressAdListener {

    /**
     * Page title read from the intent and shown in the top bar; it is null when the extra is
     * absent.
     */
    private var title: String? = null
    /**
     * Address that initView loads once the client and listeners are attached.
     */
    private var link: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_web)
        WebView.setWebContentsDebuggingEnabled(true)
        title = intent.getStringExtra(TITLE)
        link = intent.getStringExtra(LINK)
        // Both init methods read the fields set just above, so the extras must be read before
        // either runs.
        initTopBar()
        initView()
        AdSdk.getInstance().showInterAd(this)
    }

    private fun initTopBar() {
        findViewById<ImageView>(R.id.close).setOnClickListener {
            finish()
        }
        // Back walks the WebView's own history first and only closes the activity when there is no
        // earlier page.
        findViewById<ImageView>(R.id.back).setOnClickListener {
            if (findViewById<QMUIWebView>(R.id.web).canGoBack()) {
                findViewById<QMUIWebView>(R.id.web).goBack()
            } else {
                finish()
            }
        }
        findViewById<TextView>(R.id.page_title).run {
            text = title
        }
    }

    private fun initView() {
        findViewById<QMUIWebView>(R.id.web).run {
            settings.javaScriptEnabled = true
        }
        // The client is set before the loadUrl call at the end of initView, so the first page
        // already gets the overrides below.
        findViewById<QMUIWebView>(R.id.web).webViewClient = object : QMUIWebViewClient(true, true) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides buttons, download links, header and footer of the loaded page
                view?.loadUrl("javascript:" + "(function(){\n" +
                        "var btns =document.getElementsByTagName('Button'); for(var i=0;i<btns.length;i++){btns[i].style.display='none'};\n" +
                        "var as =document.getElementsByTagName('a'); for(var i=0;i<as.length;i++){ if(as[i].href=='https://www.yinxiang.com/download/') as[i].style.display='none'};\n" +
                        "var mheader=document.getElementsByTagName('header')[0];if(mheader){mheader.style.display='none'}\n" +
                        "var mfooter=document.getElementsByClassName('sc-jWBwVP eBgsec')[0];if(mfooter){mfooter.style.display='none'}\n"+
                        "})()")
                // The 600 ms timer emits off the main thread by default, so observeOn moves the
                // visibility change onto the main thread, where view changes must happen.
                Observable.timer(600, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { findViewById<FrameLayout>(R.id.loading_layout).visibility = View.GONE }
            }

            // Returns false when the request or its URL is null, which leaves the load to the
            // WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return (request?.url?.run {
                    // Plain web links keep the base client's handling. Any other scheme is sent
                    // out as a browsable view intent, and true tells the WebView the load was
                    // handled.
                    if (toString().startsWith("http://") || toString().startsWith("https://")) {
                        super.shouldOverrideUrlLoading(view, request)
                    } else {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, request.url)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            // Clearing component and selector keeps the intent implicit, so only
                            // apps that declare a browsable handler for the URI can receive it.
                            intent.component = null
                            intent.selector = null
                            startActivity(intent)
                        } catch (e: Exception) {
                            ToastUtils.s(this@WebPage, "手机没有安装印象笔记！")
                        }
                        true
                    }
                } ?: false)
            }
        }
        // Downloads are not handled inside the WebView; the file URL is handed to an app that can
        // open it through a browsable view intent.
        findViewById<QMUIWebView>(R.id.web).setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
        findViewById<QMUIWebView>(R.id.web).run {
            webChromeClient = WebChromeClient()
        }
        findViewById<QMUIWebView>(R.id.web).loadUrl(link)
    }

    /**
     * Intent extra keys that callers use to pass the page title and address.
     */
    companion object {
        const val TITLE = "data:title"
        const val LINK = "data:link"
    }

    override fun onError(code: Int, message: String?) {

    }

    /**
     * Only the first ad of a non-empty list is used; a null or empty list does nothing. render()
     * at the end starts rendering, and onRenderSuccess then shows the ad as an interaction ad over
     * this activity.
     */
    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        ads?.takeIf { it.size > 0 }?.let { ad ->
            ad[0].let { expressAd ->
                expressAd.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                    override fun onRenderSuccess(view: View, width: Float, height: Float) {
                        expressAd.showInteractionExpressAd(this@WebPage)
                    }

                    override fun onAdClicked(view: View, type: Int) {

                    }

                    override fun onAdDismiss() {

                    }

                    override fun onAdShow(view: View, type: Int) {

                    }

                    override fun onRenderFail(view: View, s: String, code: Int) {

                    }

                })
                expressAd.render()
            }
        }
    }
}
