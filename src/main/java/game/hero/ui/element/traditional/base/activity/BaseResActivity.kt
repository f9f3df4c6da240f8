package game.hero.ui.element.traditional.base.activity

import android.os.Bundle
import androidx.annotation.CallSuper

/**
 * Activity variant that sets its content from a layout resource id.
 *
 * @see BaseBindingActivity
 */
abstract class BaseResActivity : BaseActivity() {

    /**
     * Layout resource ID to inflate via [AppCompatActivity.setContentView].
     */
    private var layoutResId: Int = 0

    /**
     * layoutResId is always 0 here because nothing assigns it.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (layoutResId != 0) setContentView(layoutResId)
    }
}
