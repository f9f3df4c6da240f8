/*
 * Returns the signature unchanged unless it is null or empty, in which case the shared
 * blank-signature string resource is returned; whitespace-only text counts as non-empty and passes
 * through.
 */
package app.common2

import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R

/**
 * 用户签名处理工具。
 * 统一空签名文案，避免调用侧处理 null/空字符串分支。
 */
object SignatureHelper {
    /**
     * 处理签名文本：
     * - null 或空字符串转为默认占位文案。
     * - 非空直接返回原始签名。
     */
    fun normalizeSignature(origin: String?): String {
        val signature = origin.orEmpty()
        return if (signature.isEmpty()) {
            StringUtils.getString(R.string.string_common_signature_blank)
        } else {
            signature
        }
    }
}
