/*
 * Registers a UrlSignRule singleton in Koin once the single "koin" parent initializer has
 * delivered its Koin instance. create() loads a module whose single definition defers to the
 * subclass's createSigner, so the signer is built lazily on first resolution rather than at load
 * time.
 */
package game.hero.lib.url_signer.base.initializer

import android.app.Application
import org.koin.core.Koin
import org.koin.core.scope.Scope
import org.koin.dsl.module
import son.ysy.initializer.android.impl.SingleParentInitializer
import app.url.sign.UrlSignRule

abstract class BaseCalreRixInitializer : SingleParentInitializer<Unit, Koin>() {

    private val parentId = "koin"
    private val initializerName = "calreRixInitializer"

    override fun create(application: Application) {
        loadSignerModule(application)
        return Unit
    }

    override fun getId(): String {
        return initializerName
    }

    override fun getParentId(): String {
        return parentId
    }

    fun loadSignerModule(context: Application) {
        // The single parent is "koin", so its result is the Koin.
        val koinApp = parentResult
        koinApp.loadModules(
            listOf(
                module {
                    // The receiver here is the Koin Scope doing the resolution, which is passed on
                    // unchanged to createSigner.
                    single<UrlSignRule> { createSigner(this) }

                }
            )
        )

    }

    protected abstract fun createSigner(scope : Scope): UrlSignRule
}
