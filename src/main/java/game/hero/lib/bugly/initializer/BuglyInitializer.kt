/*
 * Starts crash reporting after the initializer named koin, then tags reports with the device id
 * from AppConfig.
 */
package game.hero.lib.bugly.initializer

import android.app.Application
import com.tencent.bugly.crashreport.CrashReport
import app.device.AppConfig
import org.koin.core.Koin
import son.ysy.initializer.android.impl.SingleParentInitializer

internal class BuglyInitializer : SingleParentInitializer<Unit, Koin>() {

    override fun getParentId(): String = parentName

    override fun create(application: Application) {
        initBugly(application)
    }

    fun initBugly(context: Application) {
        CrashReport.initCrashReport(context)
        // The device id is set only after initCrashReport has run on the same application.
        CrashReport.setDeviceId(context, AppConfig.getDeviceId(context))
    }

    companion object {
        /**
         * This id names the parent initializer, whose result type is Koin.
         */
        private const val parentName = "koin"
    }
}
