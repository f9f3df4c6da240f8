package app.common2

import kotlin.math.max

/**
 * 数量格式化工具。
 *
 * 约定：
 * - 值 >= 1000 时转为 k
 * - 值 >= 10000 时转为 w
 * - 小数按最大长度截断并去除尾部零
 */
object CountFormatter {

    /**
     * 将 (num / num2) 转成字符串后再做格式化。
     * 例如 num=15000, num2=1000 => "15.0"（后续 formatDecimal 去零）
     */
    private fun formatFraction(num: Long, num2: Long, maxDecimalSize: Int): String {
        // The quotient is a Double, so 15000/1000 becomes "15.0" before trimming; num2 is always a
        // positive constant here.
        return formatDecimal(num * 1.0 / num2, maxDecimalSize)
    }

    /**
     * 处理小数位数的最大长度，避免过长字符串。
     * 处理步骤：
     * 1) 若无小数点，直接返回
     * 2) 按 maxDecimalSize 截断小数部分
     * 3) 去掉尾部 "0" 和 "."
     */
    fun formatDecimal(num: Double, maxDecimalSize: Int): String {
        // A negative maxDecimalSize is treated as zero, which drops the whole fraction and the
        // dot.
        val d = max(0, maxDecimalSize)
        val numStr = num.toString()
        val indexOfDecimal = numStr.indexOf('.')
        if (indexOfDecimal == -1) {
            return numStr
        }
        // Example: "1.2345" with d=2 gives endIndex 4, "1.23"; the clamp keeps short fractions
        // like "1.5" within bounds.
        val endIndex = (indexOfDecimal + d + 1).coerceIn(indexOfDecimal, numStr.length)
        val shortStr = numStr.substring(0, endIndex)
        // Trimming zeros is only safe here because a dot is present, so "150.0" becomes "150",
        // never "15".
        return shortStr.trimEnd('0').trimEnd('.')
    }

    /**
     * 对外暴露的计数格式化入口。
     * 规则在 formatCompact 中集中处理。
     */
    fun formatCount(num: Int, maxDecimalSize: Int = 2): String {
        return formatCompact(num.toLong(), maxDecimalSize)

    }

    /**
     * 轻量压缩显示：
     * 10000+ -> w，1000+ -> k，否则原值。
     */
    fun formatCompact(num: Long, maxDecimalSize: Int = 2): String {
        val valueStr: String
        val unit: String
        when {
            // Checked before the 1000 branch so 12345 becomes "1.23w" rather than "12.34k".
            num >= 10000L -> {
                valueStr = formatFraction(num, 10000L, maxDecimalSize)
                unit = "w"
            }
            num >= 1000L -> {
                valueStr = formatFraction(num, 1000L, maxDecimalSize)
                unit = "k"
            }
            else -> {
                // Values below 1000, including zero and negatives, are shown unchanged.
                valueStr = num.toString()
                unit = ""
            }
        }
        return valueStr + unit
    }
}
