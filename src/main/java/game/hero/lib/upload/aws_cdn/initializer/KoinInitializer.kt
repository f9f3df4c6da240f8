package game.hero.lib.upload.aws_cdn.initializer

import android.app.Application
import ds.b_2
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import son.ysy.initializer.android.impl.SingleParentInitializer
import upload2.UploadManager
import upload2.UploadManagerImpl

class KoinInitializer : SingleParentInitializer<Unit, qr.a_2>() {
    /**
     * This id must match the "AwsCdnUloadInitializer" parent listed by UloadInitializer.
     */
    override fun i(): String = "AwsCdnUloadInitializer"

    override fun p(): String = "koin"

    override fun d(application: Application) {
        installKoinModules(application)
    }

    fun installKoinModules(context: Application) {
        // Registers one module so that a single UploadManagerImpl is resolved for both
        // UploadManager and RequestObserverDelegate.
        q().m(listOf(b_2.b {
            // One instance serves both as UploadManager and as the global upload request observer
            ds.a_2.b(
                single { UploadManagerImpl() },
                arrayOf(UploadManager::class, RequestObserverDelegate::class)
            )
        }))
    }

    companion object
}
