package game.hero.initializer.http

import app.action.ActionHandler
import android.app.Application
import org.koin.core.Koin
import org.koin.core.module.Module
import son.ysy.initializer.android.impl.SingleParentInitializer

/**
 * 基础OkHttpClient初始化器，方便开发者定义多套配置
 */
abstract class BaseOkHttpClientInitializer : SingleParentInitializer<Unit, Koin>(), ActionHandler {

    /**
     * This must match the id returned by KoinInitializer, or the parent Koin is never resolved.
     */
    private val parentName: String = "koin"
    override fun getId(): String = "okHttpConfigurator"

    /**
     * Handlers are applied in ascending order, so this value sets where this configuration
     * runs among the others.
     */
    override val order: Int = 0

    /**
     * 加载模块
     */
    override fun create(context: Application) {
        // Modules load into the Koin instance from the parent, so they are available only after
        // Koin has started.
        parentResult.loadModules(createModules())
    }

    /**
     * 依赖是否可用
     */
    override val isEnabled = true

    /**
     * 创建OkHttp配置的模块
     */
    protected abstract fun createModule(): Module

    /**
     * 创建所有的模块
     */
    private fun createModules(): List<Module> {
        return listOf(createModule())
    }

    /**
     * 父依赖的id
     */
    override fun getParentId() = parentName

    companion object {

    }
}
