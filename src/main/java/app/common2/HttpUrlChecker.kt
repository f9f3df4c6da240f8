package app.common2

import com.blankj.utilcode.util.RegexUtils

/**
 * URL 校验工具。
 * 只接受非空、通过 RegexUtils.isURL 校验且以 http 开头的字符串。
 */
object HttpUrlChecker {
    /**
     * 判断输入是否为可用的 HTTP(S) 资源地址。
     * 执行步骤：
     * 1) 先确认字符串非空；
     * 2) 使用 RegexUtils.isURL 进行校验；
     * 3) 再检查是否以 http 作为协议前缀（兼容 https）。
     * 4) 以上任意一步失败都返回 false，确保只有合规地址会被调用侧使用。
     */
    fun isHttpUrl(url: String?): Boolean {
        // startsWith("http") is case sensitive and also lets "https" through; null short-circuits
        // before RegexUtils.isURL.
        return url != null && RegexUtils.isURL(url) && url.startsWith("http")
    }
}
