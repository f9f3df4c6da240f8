/*
 * Initializer with the id "repository" that runs under the "koin" initializer and takes that
 * parent's Koin as parentResult. Its create step only adds the repository bindings to that Koin,
 * leaving existing definitions as they are.
 */
package game.hero.data.repository.initializer

import android.app.Application
import game.hero.data.repository.RepositoryModule
import org.koin.core.Koin
import son.ysy.initializer.android.impl.SingleParentInitializer

/**
 * Loads the repository module into the Koin of the "koin" parent, so view models and repositories
 * can inject the repositories they ask for.
 */
class KoinInitializer : SingleParentInitializer<Unit, Koin>() {

    override fun getId(): String = "repository"

    override fun getParentId(): String = "koin"

    override fun create(application: Application) {
        parentResult.loadModules(listOf(RepositoryModule.getModule()))
    }
}
