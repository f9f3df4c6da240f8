package game.hero.lib.url_signer.aws.initializer

import android.app.Application
import org.koin.core.Koin
import org.koin.dsl.module
import retrofit2.Retrofit
import son.ysy.initializer.android.impl.ManyParentInitializer
import calrerix.AwsUrlSignService

/**
 * Koin 初始化器
 *
 * 负责加载签名模块，通过 Retrofit 创建 AwsUrlSignService。
 */
class KoinInitializer : ManyParentInitializer<Unit>() {

    /**
     * Set in onParentResult() once the "koin" parent has delivered a Koin instance; create() reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var koin : Koin

    override fun create(application: Application) {
        loadModules(application)
        return Unit
    }

    override fun onParentResult(parentIdList: List<String>, result: Any) {
        if (parentIdList.contains("koin") && result is Koin) {
            koin = result
        }
    }

    override fun getParentIds(): Sequence<String> {
        // Runs only after both "koin" and "retrofit" parents, so get<Retrofit>() can resolve.
        return sequenceOf("koin", "retrofit")
    }

    fun loadModules(context: Application) {
        koin.loadModules(
            listOf(
                module {
                    // Lazy single: the Retrofit proxy is built on first request, not at load time.
                    single<AwsUrlSignService> {
                        get<Retrofit>().create(AwsUrlSignService::class.java)
                    }
                }
            )
        )
    }
}
