package game.hero.ui.element.traditional

import android.app.Application
import android.content.res.Configuration

import androidx.compose.runtime.internal.StabilityInferred

import com.blankj.utilcode.util.CacheMemoryStaticUtils

@StabilityInferred(parameters = 0)
class App : Application() {

    /**
     * Runs on every configuration change, so the stored "key_language" entry is passed to CacheMemoryStaticUtils.remove
     * each time the device configuration changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        CacheMemoryStaticUtils.remove("key_language")
    }
}
