package app.common2

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 打开外部 URL 的辅助工具。
 * 通过 HttpUrlChecker 校验，只有符合规则的 http 字符串才会被打开。
 */
object UrlOpener {
    /**
     * 尝试通过 VIEW Intent 打开给定 HTTP(S) 地址。
     * 流程：
     * 1) 校验 context 是否为空；
     * 2) 验证 URL 合法性；
     * 3) 构造 VIEW Intent 后启动。
     */
    fun openUrl(context: Context?, url: String) {
        // A null context is ignored silently, as is a URL that fails the check.
        if (context == null) {
            return
        }
        if (!HttpUrlChecker.isHttpUrl(url)) {
            return
        }
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // startActivity is called without a new-task flag, and with no matching activity it throws
        // ActivityNotFoundException.
        context.startActivity(intent)
    }

}
