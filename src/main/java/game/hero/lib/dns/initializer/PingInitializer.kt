package game.hero.lib.dns.initializer

import android.app.Application
import app.net.dns.DnsPingJob
import org.koin.android.ext.android.getKoin
import son.ysy.initializer.android.impl.SingleParentInitializer

class PingInitializer : SingleParentInitializer<Unit, Any>() {

    /**
     * Same id string that DnsInitializer reports, so the ping runs after the DNS bindings are
     * loaded.
     */
    override fun getParentId(): String {
        return "AwsDns"
    }

    override fun create(application: Application) {
        ping(application)
    }


    fun ping(context: Application) {
        // Runs once per create() call; nothing here guards against starting a second job.
        DnsPingJob(context.getKoin()).start()
    }
}
