/*
 * Koin module that lists every repository binding. Each entry is a singleton keyed by the type in
 * angle brackets. The implementation receives the Koin itself rather than resolved dependencies,
 * so it looks up what it needs from the other loaded modules when its own code runs. Two simple
 * names, SquareRepository and ApkApi, are used by two different interfaces each, and the
 * package-qualified type keeps their keys apart. Analytics and the CookieJar are the only entries
 * that are not repository implementations.
 */
package game.hero.data.repository

import activity.ActivityRepository
import album.repository.AlbumRepository
import app.apk.ApkApi
import app.apk.LocalApkApi
import app.download2.VersionDataSource
import app.feed.ItemFeed
import app.image.upload.ImageUploader
import app.notice.NoticeRepository
import app.paging2.PagingRepository
import app.patch.PatchInfoLoader
import app.pkg.store.PackageDao
import app.post.PostApi
import app.posts2.PostActionRepository
import app.report.submit.ReportSubmitter
import app.repository.AlbumRepositoryImpl
import app.repository.ApkRepositoryImpl
import app.repository.AuthRepositoryImpl
import app.repository.CommonRepositoryImpl
import app.repository.CommunityRepositoryImpl
import app.repository.DownloadRepositoryImpl
import app.repository.FindRepositoryImpl
import app.repository.IndexRepositoryImpl
import app.repository.LocalAppRepositoryImpl
import app.repository.PostsRepositoryImpl
import app.repository.ReplyRepositoryImpl
import app.repository.ReportRepositoryImpl
import app.repository.SelectRepositoryImpl
import app.repository.SquareRepositoryImpl
import app.repository.StoreRepositoryImpl
import app.repository.SystemRepositoryImpl
import app.repository.TopRepositoryImpl
import app.repository.UpdateRepositoryImpl
import app.repository.UserRepositoryImpl
import app.repository.VerifyRepositoryImpl
import app.repository2.DownloadRepository
import app.select.data.SelectPagingSource
import app.store.StoreDataSource
import app.video.upload.VideoAsyncUploader
import cookie.jar.createCookieJar
import forum.ForumApi
import game.hero.upload.UploadRepository
import id.UserDataSource
import okhttp3.CookieJar
import org.koin.core.module.Module
import report.Analytics
import org.koin.dsl.module
import upload.FileUloadRepositoryImpl
import upload.ImageUploadRepositoryImpl
import upload.PatchUploadRepository
import upload.VideoUploadRepository

/**
 * The repositories the view models inject, each bound to the interface its callers ask Koin for.
 * Every repository is one lazy singleton built with the Koin that holds it, so it can resolve the
 * Retrofit services, DAOs and transfer managers registered by the other modules.
 */
object RepositoryModule {
    /**
     * Builds a new Module on every call; KoinInitializer loads the result into the parent Koin.
     */
    fun getModule(): Module = module {
        // The key is the interface, not the class, so only UserDataSource resolves here and a
        // request for UserRepositoryImpl itself finds no definition.
        single<UserDataSource> { UserRepositoryImpl(getKoin()) }
        single<LocalApkApi> { LocalAppRepositoryImpl(getKoin()) }
        single<ApkApi> { ApkRepositoryImpl(getKoin()) }
        single<NoticeRepository> { SystemRepositoryImpl(getKoin()) }
        single<ItemFeed> { AuthRepositoryImpl(getKoin()) }
        single<PackageDao> { DownloadRepositoryImpl(getKoin()) }
        single<PostApi> { PostsRepositoryImpl(getKoin()) }
        single<ForumApi> { ReplyRepositoryImpl(getKoin()) }
        single<PostActionRepository> { TopRepositoryImpl(getKoin()) }
        // Fully qualified because app.square.repo.SquareRepository on the next line has the same
        // simple name; they are separate keys that hold separate instances.
        single<app.square4.SquareRepository> { SquareRepositoryImpl(getKoin()) }
        single<app.square.repo.SquareRepository> { CommunityRepositoryImpl(getKoin()) }
        single<AlbumRepository> { AlbumRepositoryImpl(getKoin()) }
        single<ActivityRepository> { IndexRepositoryImpl(getKoin()) }
        single<StoreDataSource> { StoreRepositoryImpl(getKoin()) }
        // This is a different type from app.apk.ApkApi bound above, so both singletons coexist
        // under their own keys.
        single<app.apk.api.ApkApi> { VerifyRepositoryImpl(getKoin()) }
        single<DownloadRepository> { CommonRepositoryImpl(getKoin()) }
        single<PagingRepository> { FindRepositoryImpl(getKoin()) }
        single<SelectPagingSource> { SelectRepositoryImpl(getKoin()) }
        single<ReportSubmitter> { ReportRepositoryImpl(getKoin()) }
        single<VersionDataSource> { UpdateRepositoryImpl(getKoin()) }
        single<ImageUploader> { ImageUploadRepositoryImpl(getKoin()) }
        single<VideoAsyncUploader> { VideoUploadRepository(getKoin()) }
        single<PatchInfoLoader> { PatchUploadRepository(getKoin()) }
        single<UploadRepository> { FileUloadRepositoryImpl(getKoin()) }
        // get() resolves the argument type from Koin when this singleton is first created, so that
        // type must be registered by a loaded module; the binding is keyed by what getInstance
        // returns.
        single { Analytics.getInstance(get()) }
        // The download client keeps cookies across requests in one process-wide store.
        single<CookieJar> { createCookieJar() }
    }
}
