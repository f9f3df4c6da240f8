package game.hero.initializer.channel.initializer

import android.app.Application
import channel.ChannelReader
import qr.a_2
import son.ysy.initializer.android.impl.SingleParentInitializer

class ChannelInitializer : SingleParentInitializer() {

    override fun i(): String = "channel"

    override fun p(): String = "koin"

    override fun k(): Boolean = true

    override fun d(context: Application) {
        reportChannel(context)
    }

    fun reportChannel(context: Application) {
        // Without a channel the name falls back to "dev" and no pairs are read.
        val channel = ChannelReader.read(context) ?: "dev"

        // The first part is the channel name, the rest are key/value pairs
        val map = mutableMapOf<String, String>()
        val parts = channel.split("_")
        val name = parts[0]
        for (index in 1 until parts.size step 2) {
            // A trailing key with no value is dropped; e.g. "x_invite_42_y" gives name "x" and
            // {invite=42}.
            if (index + 1 > parts.lastIndex) break
            map[parts[index]] = parts[index + 1]
        }

        // The invite value is stored only when the channel carries an "invite" pair.
        map["invite"]?.let {
            (q() as a_2).n("apkInvite", it)
        }

        (q() as a_2).n("channel", name)
    }
}
