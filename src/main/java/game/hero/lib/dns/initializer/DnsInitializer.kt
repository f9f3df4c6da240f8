/*
 * Adds a Koin module to the app's dependency container during startup. The module binds an
 * IpDnsResolver as OkHttp's Dns and builds an IpBlockApi from the container's Retrofit. The
 * initializer declares "util", "koin" and "retrofit" as parents and reports that it needs to block
 * the main thread. onParentResult keeps the Koin instance from the "koin" parent, and create()
 * then loads the module into it.
 */
package game.hero.lib.dns.initializer

import android.app.Application
import app.net.dns.IpBlockApi
import app.net.dns.IpDnsResolver
import okhttp3.Dns
import org.koin.core.Koin
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import son.ysy.initializer.android.impl.ManyParentInitializer

class DnsInitializer : ManyParentInitializer<Unit>() {

    /**
     * Set only in onParentResult(); create() reads it, so create() throws if the Koin result was never delivered.
     */
    private lateinit var koin: Koin

    override fun getId(): String {
        // PingInitializer names this same id as its parent.
        return "AwsDns"
    }

    override fun needBlockingMain(): Boolean {
        return true
    }

    override fun getParentIds(): Sequence<String> {
        return sequenceOf("util", "koin", "retrofit")
    }

    override fun create(application: Application) {
        initKoin(application)
    }

    override fun onParentResult(parentIdList: List<String>, result: Any) {
        if (parentIdList.contains("koin") && result is Koin) {
            this.koin = result
        }
    }

    fun initKoin(context: Application) {
        koin.loadModules(listOf(Module.getModule()))
    }


    object Module {
        fun getModule() = module {
            single { IpDnsResolver() } bind Dns::class
            // Koin resolves Retrofit only when this single is first requested, so Retrofit must
            // already be registered by then.
            single { get<Retrofit>().create(IpBlockApi::class.java) }
        }
    }

}
