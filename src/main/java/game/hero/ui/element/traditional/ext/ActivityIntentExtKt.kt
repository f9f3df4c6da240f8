package game.hero.ui.element.traditional.ext

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.blankj.utilcode.util.Utils
import kotlin.reflect.KClass

fun <A : Activity> createIntent(
    parcelable: Parcelable?,
    clz: KClass<A>,
    intentBlock: Intent.() -> Unit = {}
) = Intent(Utils.getApp(), clz.java).apply {
    // Extra key under which Mavericks looks up screen arguments
    putExtra("mavericks:arg", parcelable)
    // Runs after the argument extra is set, so the block can read or overwrite it.
    intentBlock()
}
