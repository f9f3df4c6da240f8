/*
 * Reports whether MIUI optimization is on, returning false on non-Xiaomi ROMs; it reads a system
 * property through reflection first, then asks a MIUI framework method, and counts it as enabled
 * when neither gives an answer.
 */
package device.miui

import android.annotation.SuppressLint
import com.blankj.utilcode.util.RomUtils

/**
 * MIUI优化检查
 * */
object MiuiOptimizationChecker {

    /**
     * 检查MIUI优化是否开启
     * */
    @SuppressLint("PrivateApi")
    fun isMiuiOptimizationEnabled(): Boolean {
        val isXiaomi = RomUtils.isXiaomi()
        if (!isXiaomi) return false
        try {
            val spClass = Class.forName("android.os.SystemProperties")
            val getMethod = spClass.getDeclaredMethod("get", String::class.java)
            val miuiOptimization = getMethod.invoke(null, "persist.sys.miui_optimization")
            // Only an exact "true" or "false" decides the result here; an empty or any other value
            // falls through to the next check.
            if (miuiOptimization is String && (miuiOptimization in setOf("false", "true"))) {
                return miuiOptimization != "false"
            }

            val optionsClass = Class.forName("android.miui.AppOpsUtils")
            val method = optionsClass.getMethod("isXOptMode")
            // A null result counts as enabled; otherwise optimization is enabled only when
            // isXOptMode returns false.
            return when (val invoke = method.invoke(null)) {
                null -> true
                else -> invoke == false
            }
        } catch (e: Exception) {
            // 反射异常时默认认为优化开启
            return true
        }
    }
}
