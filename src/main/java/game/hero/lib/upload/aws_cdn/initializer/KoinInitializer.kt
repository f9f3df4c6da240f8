/*
 * Registers the AWS CDN upload manager with Koin: it waits for the "koin" initializer, receives
 * its Koin as parentResult, and loads a module whose single AwsCdnUloadManagerImpl is created on
 * first lookup.
 */
package game.hero.lib.upload.aws_cdn.initializer

import android.app.Application
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import org.koin.core.Koin
import org.koin.dsl.binds
import org.koin.dsl.module
import son.ysy.initializer.android.impl.SingleParentInitializer
import upload2.AwsCdnUloadManagerImpl
import upload2.UploadManager

class KoinInitializer : SingleParentInitializer<Unit, Koin>() {
    /**
     * UloadInitializer lists this id as a parent, so its lookup of RequestObserverDelegate happens
     * after this module is loaded.
     */
    override fun getId(): String = "AwsCdnUloadInitializer"

    override fun getParentId(): String = "koin"

    override fun create(application: Application) {
        installKoinModules(application)
    }

    fun installKoinModules(context: Application) {
        parentResult.loadModules(listOf(module {
            // One instance serves both as UploadManager and as the global upload request observer
            single { AwsCdnUloadManagerImpl() } binds arrayOf(UploadManager::class, RequestObserverDelegate::class)
        }))
    }

    companion object
}
