package game.hero.initializer.util

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import son.ysy.initializer.android.impl.NoneParentInitializer

internal class AndroidUtilInitializer: NoneParentInitializer() {
    override val name: String
        get() = moduleName
    override val coroutineContext: CoroutineContext = Dispatchers.IO
    override val isEnabled: Boolean
        get() = enabled

    override fun initialize(application: Application) {
        initUtil(application)
    }

    fun initUtil(context: Application) {
        Utils.init(context)

        LogUtils.getConfig().apply {
            setLog2FileSwitch(context.resources.getBoolean(R.bool.bool_log2_file))
        }
    }

    private val moduleName = "util"
    private val enabled = true
}
