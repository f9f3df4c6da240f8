// Stand-in for ijkplayer's player interface (tv.danmaku.ijk.media.player), which no registry serves:
// the media player a video cache hands its (proxied) source to.
package tv.danmaku.ijk.media.player

import android.content.Context
import android.net.Uri
import java.io.IOException

/**
 * Declares only setDataSource in this stub, while ijkplayer's IMediaPlayer declares the whole
 * player interface.
 */
interface IMediaPlayer {
    @Throws(IOException::class)
    fun setDataSource(context: Context, uri: Uri, headers: Map<String, String>?)
}
