package game.hero.lib.dns.initializer

import android.app.Application
import appcontext.ContextAdapter
import app.net.dns.DnsPingJob
import son.ysy.initializer.android.impl.SingleParentInitializer

class PingInitializer : SingleParentInitializer<Unit>() {

    /**
     * Same id string that DnsInitializer reports, so the ping runs after the DNS bindings are
     * loaded.
     */
    override fun p(): String {
        return "AwsDns"
    }

    override fun d(application: Application) {
        ping(application)
    }


    fun ping(context: Application) {
        // Runs once per d() call; nothing here guards against starting a second job.
        DnsPingJob(ContextAdapter.from(context)).start()
    }
}
