/*
 * Registers a Koin singleton OkHttpClient built by passing one builder through every ActionHandler
 * bound in Koin, in ascending order. onParentResult must store the Koin instance from the "koin"
 * parent before create runs, because create loads the module through it.
 */
package game.hero.initializer.http

import app.action.ActionHandler
import android.app.Application
import android.content.Context
import okhttp3.OkHttpClient
import org.koin.core.Koin
import org.koin.core.module.Module
import org.koin.dsl.module
import son.ysy.initializer.android.impl.ManyParentInitializer

/**
 * OkHttpClient聚合初始化器，按顺序应用所有[ActionHandler]的配置，使OkHttpClient可以被注入
 */
class OkHttpClientInitializer : ManyParentInitializer<Unit>() {

    private val httpId = "http"

    /**
     * Set only in onParentResult; reading it in create before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var koin: Koin

    /**
     * 创建模块
     */
    private fun createModule(context: Context): Module {
        return module {
            single {
                var result = OkHttpClient.Builder()
                // All ActionHandler bindings are collected and sorted by order; a lower value
                // configures the builder earlier, and later handlers can override it.
                val handlerList = getAll<ActionHandler>().sortedBy { it.order }
                // This runs when the singleton is first resolved, not when the module loads, so
                // any ActionHandler bound before that first lookup is applied.
                handlerList.forEach { it.configure(result, context, getKoin()) }
                result.build()
            }
        }
    }

    /**
     * 创建所有的模块
     */
    private fun createModules(context: Context): List<Module> {
        return listOf(createModule(context))
    }

    /**
     * 加载模块
     */
    override fun create(context: Application) {
        koin.loadModules(createModules(context))
    }

    override fun getId() = httpId

    override fun getParentIds() = sequenceOf("koin", "okHttpConfigurator")

    override fun onParentResult(parentIdList: List<String>, result: Any) {
        if ("koin" in parentIdList && result is Koin) {
            koin = result
        }
    }

}
