package game.hero.lib.bugly.initializer

import android.app.Application
import com.tencent.bugly.crashreport.CrashReport
import app.device.AppConfig
import son.ysy.initializer.android.impl.SingleParentInitializer

internal class BuglyInitializer : SingleParentInitializer() {

    override val dependencyName: String
        get() = parentName

    override fun initialize(application: Application) {
        initBugly(application)
    }

    fun initBugly(context: Application) {
        CrashReport.initCrashReport(context)
        CrashReport.setDeviceId(context, AppConfig.getDeviceId(context))
    }

    companion object {
        private const val parentName = "koin"
    }
}
