package game.hero.data.network.initializer

import android.app.Application
import org.koin.core.Koin
import son.ysy.initializer.android.impl.SingleParentInitializer

abstract class BaseUrlInitializer : SingleParentInitializer() {

    override val name = "BaseUrl"

    override fun initialize(application: Application) {
        applyBaseUrls(application)
    }

    /**
     * Names the parent initializer; dependencyResult() returns its result, which is cast to Koin
     * here.
     */
    override val dependencyName = "koin"

    protected abstract val apiScheme: String

    protected abstract val apiHost: String

    /**
     * Stores scheme and host as Koin properties so other definitions can read them by these keys.
     */
    open fun applyBaseUrls(context: Application) {
        (dependencyResult() as Koin).setProperty("apiScheme", apiScheme)
        (dependencyResult() as Koin).setProperty("apiHost", apiHost)
    }

}
