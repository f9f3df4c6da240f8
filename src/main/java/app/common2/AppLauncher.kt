/*
 * Starts another app by package name on the main thread. After one second, it calls launchApp
 * again when isAppInstalled reports the package as absent. SupervisorJob keeps one failed launch
 * from cancelling the others.
 */
package app.common2

import com.blankj.utilcode.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object AppLauncher : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    
    fun launch(pkgName: String): Job {
        return launch {
            AppUtils.launchApp(pkgName)
            // Launch once more if the check after a second fails.
            delay(1000)
            if (!AppUtils.isAppInstalled(pkgName)) {
                AppUtils.launchApp(pkgName)
            }
        }
    }
}
