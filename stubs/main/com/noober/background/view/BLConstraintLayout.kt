// Stand-in for noober BackgroundLibrary (com.noober.background), which no registry serves:
// a constraint layout whose bl_* layout attributes become its background (see BlAttrs).
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.noober.background.BlAttrs

open class BLConstraintLayout : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { BlAttrs.apply(this, attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        BlAttrs.apply(this, attrs)
    }
}
