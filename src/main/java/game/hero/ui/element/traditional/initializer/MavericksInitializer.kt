/*
 * Startup initializer with no parent that, when created, initializes Mavericks with debug mode
 * switched off.
 */
package game.hero.ui.element.traditional.initializer

import android.app.Application
import com.airbnb.mvrx.Mavericks
import son.ysy.initializer.android.impl.NoneParentInitializer

class MavericksInitializer : NoneParentInitializer<Unit>() {
    override fun create(args: Application): Unit {
        initMavericks(args)
    }

    fun initMavericks(context: Application) {
        Mavericks.initialize(debugMode = false)
    }
}
