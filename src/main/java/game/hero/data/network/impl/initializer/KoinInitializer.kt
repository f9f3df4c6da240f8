/*
 * Builds the app's Retrofit client and registers it, along with one service object per API
 * interface, in a Koin container handed over by a parent initializer. onParentResult() stores the
 * Koin instance from the "koin" parent. create() then loads a single module into that container.
 * The module's Retrofit definition reads the scheme and host from Koin properties and takes Moshi
 * and OkHttpClient from the same container. Every service definition is built from that one
 * Retrofit instance.
 */
package game.hero.data.network.impl.initializer

import android.app.Application
import app.network.api.AlbumService
import app.network.api.ApkApi
import app.network.api.ApkService
import app.network.api.AuditApi
import app.network.api.CommentService
import app.network.api.CommonService
import app.network.api.DataService
import app.network.api.ErrorReportService
import app.network.api.ForumService
import api.GameApi
import app.network.api.IndexCacheService
import app.network.api.PostApi
import app.network.api.PostService
import app.network.api.PublicApi
import app.network.api.RecommendService
import app.network.api.ReportService
import app.network.api.SelectApi
import app.network.api.SquareApi
import app.network.api.StoreApi
import app.network.api.UserApi
import app.network.api.UserAuthService
import app.network.api.UserSearchService
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.core.Koin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import son.ysy.initializer.android.impl.ManyParentInitializer

/**
 * Produces no value of its own (Unit); its only effect is the module it loads into the shared Koin
 * container.
 */
class KoinInitializer : ManyParentInitializer<Unit>() {

    /**
     * Set only by onParentResult(); reads before that point fail because the property is lateinit.
     */
    private lateinit var koin: Koin
    /**
     * Doubles as this initializer's id through getId().
     */
    private val moduleName: String = "retrofit"

    override fun create(application: Application) {
        startKoin(application)
    }

    override fun getId(): String {
        return moduleName
    }

    /**
     * Both checks must pass: for example, a call with ["moshi"] and a Moshi result stores nothing.
     */
    override fun onParentResult(parentIdList: List<String>, result: Any) {
        // Only a Koin result from the "koin" parent is kept; results from the other parents listed
        // in getParentIds() are ignored here.
        if (parentIdList.contains("koin") && result is Koin) {
            // A later matching call replaces the stored instance.
            koin = result
        }
    }

    override fun getParentIds(): Sequence<String> {
        // Parent ids this initializer waits on; "koin" must stay here, since startKoin relies on
        // the instance delivered through onParentResult().
        return sequenceOf("koin", "BaseUrl", "moshi", "http")
    }
    
    // Registers the Retrofit instance and every API service created from it.
    fun startKoin(context: Application) {
        // Runs from create(), so onParentResult() must already have received the "koin" parent's result; if it has
        // not, koin is uninitialized and this access throws UninitializedPropertyAccessException.
        koin.loadModules(
            modules = listOf(
                module {
                    single<Retrofit> {
                        val scheme: String = getProperty("apiScheme")
                        val host: String = getProperty("apiHost")
                        Retrofit.Builder()
                            .baseUrl("$scheme://${host}/")
                            .addConverterFactory(MoshiConverterFactory.create(get<Moshi>()))
                            .client(get<OkHttpClient>())
                            .build()
                    }
                    // Each service below is created on first request as a Retrofit proxy for its
                    // interface. All of them share the single Retrofit above, and with it one base
                    // URL, converter and HTTP client.
                    single<ApkService> { get<Retrofit>().create(ApkService::class.java) }
                    single<AlbumService> { get<Retrofit>().create(AlbumService::class.java) }
                    single<UserAuthService> { get<Retrofit>().create(UserAuthService::class.java) }
                    single<CommonService> { get<Retrofit>().create(CommonService::class.java) }
                    single<UserApi> { get<Retrofit>().create(UserApi::class.java) }
                    single<SquareApi> { get<Retrofit>().create(SquareApi::class.java) }
                    single<CommentService> { get<Retrofit>().create(CommentService::class.java) }
                    single<ReportService> { get<Retrofit>().create(ReportService::class.java) }
                    single<StoreApi> { get<Retrofit>().create(StoreApi::class.java) }
                    single<ApkApi> { get<Retrofit>().create(ApkApi::class.java) }
                    // GameApi is imported from the api package, unlike the other interfaces, but
                    // it is registered the same way.
                    single<GameApi> { get<Retrofit>().create(GameApi::class.java) }
                    single<PublicApi> { get<Retrofit>().create(PublicApi::class.java) }
                    single<PostService> { get<Retrofit>().create(PostService::class.java) }
                    single<UserSearchService> { get<Retrofit>().create(UserSearchService::class.java) }
                    single<RecommendService> { get<Retrofit>().create(RecommendService::class.java) }
                    single<DataService> { get<Retrofit>().create(DataService::class.java) }
                    single<IndexCacheService> { get<Retrofit>().create(IndexCacheService::class.java) }
                    single<AuditApi> { get<Retrofit>().create(AuditApi::class.java) }
                    single<ErrorReportService> { get<Retrofit>().create(ErrorReportService::class.java) }
                    single<PostApi> { get<Retrofit>().create(PostApi::class.java) }
                    single<ForumService> { get<Retrofit>().create(ForumService::class.java) }
                    // Adding a service means importing its interface and adding one more single
                    // line like these.
                    single<SelectApi> { get<Retrofit>().create(SelectApi::class.java) }
                }
            )
        )
    }

}
