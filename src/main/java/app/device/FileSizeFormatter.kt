/*
 * Turns a byte count into short text with a unit, dividing by 1024 per step and truncating the
 * decimals instead of rounding them.
 */
package app.device

import kotlin.math.min

object FileSizeFormatter {

    sealed class SizeLimit(val maxSize: Long) {
        object GigaByte : SizeLimit(1024L * 1024 * 1024)
        object TeraByte : SizeLimit(1024L * 1024 * 1024 * 1024)
    }

    fun format(size: Long, maxSymbol: SizeLimit = SizeLimit.GigaByte): String {
        var size2 = size.toDouble()
        var maxSize2 = maxSymbol.maxSize.toDouble()
        var index = 0
        // maxSize2 stops the loop at the chosen limit: GigaByte allows three steps, so 1610612736
        // goes to 1572864, then 1536, then 1.5 and prints "1.5GB", while exactly 1024 stays
        // "1024B".
        while (size2 > 1024 && maxSize2 >= 1024) {
            size2 /= 1024
            maxSize2 /= 1024
            index++
        }
        return when (index) {
            0 -> "${size}B"
            1 -> "${trimDecimal(size2, 0)}KB"
            2 -> "${trimDecimal(size2, 0)}MB"
            3 -> "${trimDecimal(size2, 2)}GB"
            else -> "${trimDecimal(size2, 2)}TB"
        }
    }

    private fun trimDecimal(num: Double, decimalSize: Int): String {
        val numDeclareStr = num.toString()
        val decimalIndex = numDeclareStr.indexOf(".")
        if (decimalIndex==-1) {
            return numDeclareStr
        }
        // Truncates: 1.999 with two places becomes "1.99", and zero places drops the point, so 1.5
        // KB prints "1KB".
        val endIndex = if (decimalSize == 0) decimalIndex else min(numDeclareStr.length,decimalIndex + decimalSize + 1)
        return numDeclareStr.substring(0, endIndex)
    }
}
