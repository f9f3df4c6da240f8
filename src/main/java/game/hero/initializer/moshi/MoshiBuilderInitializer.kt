/*
 * Creates one empty Moshi.Builder, declares it in a new Koin scope named "moshiBuildScope", and
 * returns it, so configuration initializers can change it before MoshiKoinInitializer fetches it
 * from that scope.
 */
package game.hero.initializer.moshi

import android.app.Application
import com.squareup.moshi.Moshi
import org.koin.core.Koin
import org.koin.core.qualifier.named
import son.ysy.initializer.android.impl.SingleParentInitializer

/**
 * 创建[Moshi.Builder]的初始化器，并将其声明在moshiBuildScope作用域中
 */
class MoshiBuilderInitializer : SingleParentInitializer<Moshi.Builder, Koin>() {

    private val builderId = "moshiBuilder"

    private val parentName = "koin"

    override fun getId() = builderId

    override fun getParentId() = parentName

    override fun create(context: Application): Moshi.Builder {
        var builder = Moshi.Builder()
        var parent = parentResult
        val scope = parent.createScope("moshiBuildScope", named("moshiBuildScope"))
        // 将builder声明到作用域中，之后可从该作用域获取
        scope.declare(builder)
        return builder
    }

    companion object {

    }
}
