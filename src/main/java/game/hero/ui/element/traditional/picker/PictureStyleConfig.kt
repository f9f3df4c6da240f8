package game.hero.ui.element.traditional.picker

import android.content.Context
import androidx.core.content.ContextCompat
import com.luck.picture.lib.R
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

/**
 * All styling is applied in the initializer, so the config is complete once it is constructed.
 */
class PictureStyleConfig(context: Context) : s6.a_2() {
    init {
        val selectMainStyle = SelectMainStyle().apply {
            W0(true)
            H0(false)
            A0(true)
            Q0(R.drawable.ps_default_num_selector)
            B0(R.drawable.ps_preview_checkbox_selector)
            S0(R.drawable.ps_select_complete_normal_bg)
            // Colors and strings are resolved from the context passed in, so they follow that
            // context's theme and locale.
            V0(ContextCompat.getColor(context, R.color.ps_color_53575e))
            T0(context.getString(R.string.ps_send))
            s0(R.drawable.ps_preview_gallery_bg)
            // The values 52f and 6f are converted through u6.e_2.a using the context before they
            // are applied.
            u0(u6.e_2.a(context,52f))
            K0(context.getString(R.string.ps_select))
            P0(14)
            L0(ContextCompat.getColor(context, R.color.ps_color_white))
            G0(u6.e_2.a(context,6f))
            R0(R.drawable.ps_select_complete_bg)
            X0(context.getString(R.string.ps_send_num))
            Y0(ContextCompat.getColor(context, R.color.ps_color_white))
            y0(ContextCompat.getColor(context, R.color.ps_color_black))
            x0(true)
            J0(true)
            r0(false)
        }
        val titleBarStyle = TitleBarStyle().apply {
            E(true)
            D(true)
            H(R.drawable.ps_album_bg)
            J(R.drawable.ps_ic_grey_arrow)
            F(R.drawable.ps_ic_normal_back)
        }
        val bottomNavBarStyle = BottomNavBarStyle().apply {
            D(ContextCompat.getColor(context, R.color.ps_color_half_grey))
            E(context.getString(R.string.ps_preview))
            F(ContextCompat.getColor(context, R.color.ps_color_9b))
            H(16)
            L(false)
            J(context.getString(R.string.ps_preview_num))
            K(ContextCompat.getColor(context, R.color.ps_color_white))
        }
        // The three style objects are fully built before being attached.
        h(titleBarStyle)
        f(bottomNavBarStyle)
        g(selectMainStyle)
    }
}
