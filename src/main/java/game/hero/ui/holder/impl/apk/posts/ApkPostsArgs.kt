/*
 * Parcelable argument holding one apk id, parceled by Parcelize-generated code.
 */
package game.hero.ui.holder.impl.apk.posts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApkPostsArgs(val apkId: String) : Parcelable
