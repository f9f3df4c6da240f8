/*
 * Activity base that reads its Parcelable argument from the "mavericks:arg" intent extra, using
 * the class-typed getParcelableExtra from Android 13 on, and hands it to onArgsReady before the
 * base onCreate runs.
 */
package game.hero.ui.element.compose.base.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

abstract class BaseParcelableActivity<Arg: Parcelable, Intent>  : BaseActivity() {

    private val argLazy: Lazy<Arg> = lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "mavericks:arg",
                argClass
            )!!
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Arg>("mavericks:arg")!!
        })
    }

    protected val arg: Arg
            get() = this.argLazy.value

    protected abstract val argClass: Class<Arg>


    protected open fun onArgsReady(arg: Arg) {

    }

    protected open fun onAction(intent: Intent) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading arg here forces the lazy lookup, so a missing extra throws from !! at this
        // point.
        onArgsReady(this.arg)
        super.onCreate(savedInstanceState)
    }


}
