/*
 * Starts the crash capture library with the application when the initializer framework calls
 * create; it declares no parent initializer.
 */
package game.hero.launcher.base.initializer

import android.app.Application
import son.ysy.initializer.android.impl.NoneParentInitializer
import xcrash.XCrash

internal class XCrashInitializer : NoneParentInitializer<Unit>() {
    override fun create(application: Application) {
        initXCrash(application)
    }

    fun initXCrash(context: Application) {
        XCrash.init(context)
    }
}
