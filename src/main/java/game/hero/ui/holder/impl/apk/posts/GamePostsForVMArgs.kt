/*
 * Parcelable argument pairing a game id with an ApkPostsType; Parcelize generates the parceling.
 */
package game.hero.ui.holder.impl.apk.posts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import game.hero.data.entity.apk.posts.ApkPostsType

@Parcelize
data class GamePostsForVMArgs(
    val gameId: String,
    val apkPostsType: ApkPostsType
) : Parcelable
