// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: applies settings to a WebView.
package com.just.agentweb

import android.webkit.WebView

interface IAgentWebSettings<T> {
    fun toSetting(webView: WebView): IAgentWebSettings<*>

    fun getWebSettings(): T
}
