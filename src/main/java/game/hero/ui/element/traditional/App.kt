package game.hero.ui.element.traditional

import android.app.Application
import android.content.res.Configuration

import androidx.compose.runtime.internal.StabilityInferred

import com.blankj.utilcode.util.CacheMemoryStaticUtils
import son.ysy.initializer.android.AppInitializer

@StabilityInferred(parameters = 0)
class App : Application() {

    /**
     * Runs the initializers named in the manifest's meta-data (Koin and its modules, Moshi, OkHttp,
     * ...), each after its parents.
     */
    override fun onCreate() {
        super.onCreate()
        AppInitializer.startAutoInit(this)
    }

    /**
     * Runs on every configuration change, so the stored "key_language" entry is passed to CacheMemoryStaticUtils.remove
     * each time the device configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        CacheMemoryStaticUtils.remove("key_language")
    }
}
