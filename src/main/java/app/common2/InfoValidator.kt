package app.common2

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils

/**
 * 文本分享助手。
 * 通过系统分享面板分享文本，返回是否成功发起。
 */
object InfoValidator {
    /**
     * 用系统分享面板分享字符串。
     * 构造或启动分享 Intent 时抛出任何异常都返回 false。
     */
    fun isValidInfo(info: String): Boolean {
        return try {
            // Any Throwable from either step, including errors, counts as a failed share.
            val intent = IntentUtils.getShareTextIntent(info)
            ActivityUtils.startActivity(intent)
            true
        } catch (_: Throwable) {
            false
        }
    }
}
