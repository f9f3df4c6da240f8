// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: loads http(s) links in the
// WebView and hands other schemes (tel:, market:, app links) to another app as OpenOtherPageWays says:
// directly, after asking the user, or not at all.
package com.just.agentweb

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class DefaultWebClient(private val activity: Activity, private val ways: OpenOtherPageWays) : WebViewClient() {

    enum class OpenOtherPageWays { DERECT, ASK, DISALLOW }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme == "http" || uri.scheme == "https") return false
        when (ways) {
            OpenOtherPageWays.DERECT -> openOther(uri)
            OpenOtherPageWays.ASK -> AlertDialog.Builder(activity)
                .setMessage(uri.toString())
                .setPositiveButton(android.R.string.ok) { _, _ -> openOther(uri) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            OpenOtherPageWays.DISALLOW -> Unit
        }
        return true
    }

    private fun openOther(uri: Uri) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // No app handles the link: it is dropped, as the page cannot show it either.
        }
    }
}
