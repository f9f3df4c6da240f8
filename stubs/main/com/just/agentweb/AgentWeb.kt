// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: a holder of a real WebView
// placed in the given parent (with a thin progress bar when useDefaultIndicator is chosen), set up by
// its IAgentWebSettings and a DefaultWebClient, with loaders for URLs and HTML, JavaScript access and
// the WebView's pause/resume/destroy.
package com.just.agentweb

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import org.json.JSONObject

class AgentWeb private constructor(builder: CommonBuilder) {

    private val webView: WebView = WebView(builder.activity)
    private val settings: IAgentWebSettings<*> = builder.settings ?: object : AbsAgentWebSettings() {
        override fun bindAgentWebSupport(agentWeb: AgentWeb?) {}
    }

    val urlLoader = IUrlLoader(webView)
    val webLifeCycle = WebLifeCycle(webView)
    val jsAccessEntrace = JsAccessEntrace(webView)
    val jsInterfaceHolder = JsInterfaceHolder(webView)

    init {
        val frame = FrameLayout(builder.activity)
        frame.addView(webView, FrameLayout.LayoutParams(-1, -1))
        val progress = if (builder.indicator) {
            ProgressBar(builder.activity, null, android.R.attr.progressBarStyleHorizontal).also {
                it.max = 100
                frame.addView(it, FrameLayout.LayoutParams(-1, (3 * builder.activity.resources.displayMetrics.density).toInt()))
            }
        } else {
            null
        }
        builder.parent.addView(frame, builder.layoutParams)
        settings.toSetting(webView)
        (settings as? AbsAgentWebSettings)?.bindAgentWebSupport(this)
        val listeners = settings as? WebListenerManager
        listeners?.setWebViewClient(webView, DefaultWebClient(builder.activity, builder.openOtherPageWays))
        listeners?.setWebChromeClient(webView, object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress?.progress = newProgress
                progress?.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        })
        listeners?.setDownloader(webView, null)
    }

    class AgentBuilder internal constructor(internal val activity: Activity) {
        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) =
            IndicatorBuilder(CommonBuilder(activity, parent, layoutParams))
    }

    class IndicatorBuilder internal constructor(private val builder: CommonBuilder) {
        fun useDefaultIndicator(): CommonBuilder = builder.also { it.indicator = true }
        fun closeIndicator(): CommonBuilder = builder.also { it.indicator = false }
    }

    class CommonBuilder internal constructor(
        internal val activity: Activity,
        internal val parent: ViewGroup,
        internal val layoutParams: ViewGroup.LayoutParams,
    ) {
        internal var indicator = false
        internal var settings: IAgentWebSettings<*>? = null
        internal var openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK

        fun setOpenOtherPageWays(ways: DefaultWebClient.OpenOtherPageWays) = apply { openOtherPageWays = ways }
        fun setAgentWebWebSettings(settings: IAgentWebSettings<*>) = apply { this.settings = settings }
        fun createAgentWeb() = PreAgentWeb(this)
    }

    class PreAgentWeb internal constructor(private val builder: CommonBuilder) {
        private var agentWeb: AgentWeb? = null

        fun ready() = apply { if (agentWeb == null) agentWeb = AgentWeb(builder) }

        fun get(): AgentWeb = ready().agentWeb!!

        /** Loads [url] (nothing for an empty one) and returns the AgentWeb. */
        fun go(url: String?): AgentWeb = get().also { if (!url.isNullOrEmpty()) it.urlLoader.loadUrl(url) }
    }

    class IUrlLoader internal constructor(private val webView: WebView) {
        fun loadUrl(url: String) = webView.loadUrl(url)
        fun loadData(data: String?, mimeType: String?, encoding: String?) = webView.loadData(data ?: "", mimeType, encoding)
        fun reload() = webView.reload()
    }

    class WebLifeCycle internal constructor(private val webView: WebView) {
        fun onResume() = webView.onResume()
        fun onPause() = webView.onPause()
        fun onDestroy() {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    class JsAccessEntrace internal constructor(private val webView: WebView) {
        /** Calls the page's JavaScript function [method] with [params] as string arguments. */
        fun quickCallJs(method: String, vararg params: String) {
            webView.evaluateJavascript("$method(${params.joinToString(",") { JSONObject.quote(it) }})", null)
        }
    }

    class JsInterfaceHolder internal constructor(private val webView: WebView) {
        fun addJavaObject(name: String, obj: Any): JsInterfaceHolder = apply { webView.addJavascriptInterface(obj, name) }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = AgentBuilder(activity)

        @JvmStatic
        fun with(fragment: Fragment) = AgentBuilder(fragment.requireActivity())
    }
}
