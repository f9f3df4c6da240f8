// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: the default WebView settings
// (JavaScript, DOM storage, zoom, wide view port) and listener installation; subclasses may replace
// the downloader and get the AgentWeb in bindAgentWebSupport.
package com.just.agentweb

import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class AbsAgentWebSettings : IAgentWebSettings<WebSettings>, WebListenerManager {
    private var settings: WebSettings? = null

    abstract fun bindAgentWebSupport(agentWeb: AgentWeb?)

    override fun toSetting(webView: WebView): IAgentWebSettings<*> = apply {
        settings = webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(true)
            builtInZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
    }

    override fun getWebSettings(): WebSettings = settings ?: throw IllegalStateException("toSetting has not run")

    override fun setWebChromeClient(webView: WebView?, webChromeClient: WebChromeClient?): WebListenerManager = apply {
        webView?.webChromeClient = webChromeClient
    }

    override fun setWebViewClient(webView: WebView?, webViewClient: WebViewClient?): WebListenerManager = apply {
        if (webViewClient != null) webView?.webViewClient = webViewClient
    }

    override fun setDownloader(webView: WebView?, downloadListener: DownloadListener?): WebListenerManager = apply {
        webView?.setDownloadListener(downloadListener)
    }
}
