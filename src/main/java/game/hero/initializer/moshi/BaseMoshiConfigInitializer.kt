/*
 * Base for initializers that configure the Moshi.Builder produced by the "moshiBuilder" parent,
 * with configure running on that builder as its receiver. create and the parent id are final, so
 * every subclass keeps this wiring.
 */
package game.hero.initializer.moshi

import android.app.Application
import com.squareup.moshi.Moshi
import son.ysy.initializer.android.impl.SingleParentInitializer

/**
 * 基础Moshi配置初始化器，方便开发者定义多套配置
 */
abstract class BaseMoshiConfigInitializer : SingleParentInitializer<Unit, Moshi.Builder>() {

    private val parentName: String = "moshiBuilder"
    /**
     * Every subclass shares this id unless it overrides it, and MoshiKoinInitializer waits on it
     * as a parent.
     */
    override fun getId(): String = "MoshiConfigInitializer"

    /**
     * 配置父依赖提供的建造器
     */
    final override fun create(context: Application) {
        parentResult.apply {
            configure()
        }
    }


    /**
     * 配置建造器
     */
    protected abstract fun Moshi.Builder.configure()

    /**
     * 父依赖的id
     */
    final override fun getParentId() = parentName

    companion object {

    }
}
