/*
 * Adds a Koin module once the parent initializer identified by getParentId has produced a Koin
 * instance. create runs installKoin, which registers one shared FetchDownloader.
 */
package game.hero.lib.download.fetch.initializer

import android.app.Application
import app.download3.DownloadManager
import game.hero.lib.download.fetch.FetchDownloader
import org.koin.core.Koin
import org.koin.dsl.bind
import org.koin.dsl.module
import son.ysy.initializer.android.impl.SingleParentInitializer

class KoinInitializer : SingleParentInitializer<Unit, Koin>() {

    private val id = "koin"

    override fun create(context: Application) {
        installKoin(context)
        return Unit
    }

    override fun getParentId(): String = id

    fun installKoin(context: Application) {
        // parentResult is the Koin instance produced by the parent initializer, so modules go into
        // that same container.
        val koin = parentResult
        koin.loadModules(
            modules = listOf(module {
                // A single FetchDownloader is created lazily, with its constructor argument
                // resolved from Koin, and is also returned when DownloadManager is requested.
                single { FetchDownloader(get()) } bind DownloadManager::class
            })
        )
    }


}
