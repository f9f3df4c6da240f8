/*
 * Starts the global Koin context with the application context and logging turned off, and returns
 * its Koin instance as the result other initializers receive from their "koin" parent. Koin is
 * also bound into itself as a singleton so components can inject it.
 */
package game.hero.initializer.koin

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.bind
import org.koin.dsl.module
import son.ysy.initializer.android.impl.NoneParentInitializer

/**
 * koin初始化器，其他初始化器可依赖其结果
 */
class KoinInitializer : NoneParentInitializer<Koin>() {

    private val koinId: String = "koin"

    override fun getId() = koinId

    /**
     * 依赖是否可用
     */
    override val isEnabled = true

    override fun create(context: Application): Koin {
        return startKoin {
            androidContext(context)
            // 日志级别固定为NONE
            androidLogger(Level.NONE)
            modules(module {
                single { this@startKoin.koin } bind Koin::class
            })
        }.koin
    }
}
