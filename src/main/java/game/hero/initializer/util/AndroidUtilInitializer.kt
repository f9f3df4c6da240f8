/*
 * Sets up the utility library with the application and sets its file logging from a boolean
 * resource; it runs off the main thread and is always enabled.
 */
package game.hero.initializer.util

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import son.ysy.initializer.android.impl.NoneParentInitializer

internal class AndroidUtilInitializer: NoneParentInitializer<Unit>() {
    override fun getId(): String = moduleName
    override val isMainThread = false
    override val isEnabled: Boolean
        get() = enabled

    override fun create(application: Application) {
        initUtil(application)
    }

    fun initUtil(context: Application) {
        Utils.init(context)

        // Utils.init runs first, so the library already holds the application when its log
        // settings change.
        LogUtils.getConfig().apply {
            setLog2FileSwitch(context.resources.getBoolean(R.bool.bool_log2_file))
        }
    }

    private val moduleName = "util"
    private val enabled = true
}
