/*
 * Waits for Koin, the Moshi.Builder and the configuration step, then registers a Koin singleton
 * Moshi built from the builder held in "moshiBuildScope".
 */
package game.hero.initializer.moshi

import android.app.Application
import com.squareup.moshi.Moshi
import org.koin.core.Koin
import org.koin.dsl.module
import son.ysy.initializer.android.impl.ManyParentInitializer

/**
 * Moshi在koin中添加初始化器，它将在[Moshi.Builder]创建完成后创建[Moshi]并加入koin
 */
class MoshiKoinInitializer : ManyParentInitializer<Unit>() {

    private val moshiId = "moshi"

    private lateinit var koin: Koin

    override fun create(context: Application) {
        koin.loadModules(listOf(
            module {
                single {
                    var getScope = koin.getScope("moshiBuildScope")
                    var builder = getScope.get<Moshi.Builder>()
                    // This block runs once, on first resolution of Moshi: the configured builder
                    // is taken before the scope is closed, and single keeps the built Moshi
                    // afterwards.
                    getScope.close()
                    builder.build()
                }
            }
        ))
    }

    override fun getId() = moshiId

    override fun getParentIds() = sequenceOf("koin", "moshiBuilder", "MoshiConfigInitializer")

    override fun onParentResult(parentIdList: List<String>, result: Any) {
        if (result is Koin) {
            koin = result
        }
    }

}
