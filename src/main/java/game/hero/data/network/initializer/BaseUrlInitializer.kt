/*
 * Base for an initializer that runs under the parent initializer with id "koin". It stores the
 * subclass's API scheme and host as the Koin properties "apiScheme" and "apiHost", so code that
 * reads those properties depends on this having run.
 */
package game.hero.data.network.initializer

import android.app.Application
import org.koin.core.Koin
import son.ysy.initializer.android.impl.SingleParentInitializer

abstract class BaseUrlInitializer : SingleParentInitializer<Unit, Koin>() {

    override fun getId() = "BaseUrl"

    override fun create(application: Application) {
        applyBaseUrls(application)
    }

    /**
     * Names the parent initializer; parentResult holds its result, the Koin.
     */
    override fun getParentId() = "koin"

    protected abstract val apiScheme: String

    protected abstract val apiHost: String

    /**
     * An override that does not call super leaves both Koin properties unset unless it sets them
     * itself.
     */
    open fun applyBaseUrls(context: Application) {
        parentResult.setProperty("apiScheme", apiScheme)
        parentResult.setProperty("apiHost", apiHost)
    }

}
