package app.common2

import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.v_2

/**
 * 简单信息校验器。
 * 尝试解析输入内容，用于客户端快速过滤非法输入。
 */
object InfoValidator {
    /**
     * 检查字符串能否被成功解析。
     * 解析过程中抛出任何异常都返回 false。
     */
    fun isValidInfo(info: String): Boolean {
        return try {
            // Any Throwable from either step, including errors, counts as invalid input.
            val json = v_2.f(info)
            a_2.i(json)
            true
        } catch (_: Throwable) {
            false
        }
    }
}
