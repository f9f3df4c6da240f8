// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller), which no registry serves:
// the ViewPager meant to scroll as one with a ConsecutiveScrollerLayout; here it is a plain ViewPager.
package com.donkingliang.consecutivescroller

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

open class ConsecutiveViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
