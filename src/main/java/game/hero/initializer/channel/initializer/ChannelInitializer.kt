/*
 * Reads the APK channel string with WalleChannelReader at startup, using "dev" when it returns
 * null. It stores the channel name and any invite code as properties on parentResult, which is
 * typed as Koin.
 */
package game.hero.initializer.channel.initializer

import android.app.Application
import com.meituan.android.walle.WalleChannelReader
import org.koin.core.Koin
import son.ysy.initializer.android.impl.SingleParentInitializer

class ChannelInitializer : SingleParentInitializer<Unit, Koin>() {

    override fun getId(): String = "channel"

    override fun getParentId(): String = "koin"

    override fun needBlockingMain(): Boolean = true

    override fun create(context: Application) {
        reportChannel(context)
    }

    fun reportChannel(context: Application) {
        val channel = WalleChannelReader.getChannel(context) ?: "dev"

        // The first part is the channel name, the rest are key/value pairs
        val map = mutableMapOf<String, String>()
        val parts = channel.split("_")
        val name = parts[0]
        // For "store_invite_abc_x" the parts are store, invite, abc and x, which gives invite=abc,
        // and the break drops the unpaired trailing x.
        for (index in 1 until parts.size step 2) {
            if (index + 1 > parts.lastIndex) break
            map[parts[index]] = parts[index + 1]
        }

        map["invite"]?.let {
            parentResult.setProperty("apkInvite", it)
        }

        parentResult.setProperty("channel", name)
    }
}
