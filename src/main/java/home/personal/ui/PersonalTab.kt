package home.personal.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.local.LocalThemeColors
import ui.modifier.clickableCustom

/**
 * One tab of the posts page: the string resource [tabId] as its label, highlighted when it is the
 * [selected] one; a tap hands [tabId] to [onClick].
 */
@Composable
internal fun PersonalTab(tabId: Int, selected: Int, onClick: (Int) -> Unit) {
    val colors = LocalThemeColors.current
    Text(
        stringResource(tabId),
        modifier = Modifier.clickableCustom { onClick(tabId) },
        fontSize = 40.sp,
        color = if (tabId == selected) colors.textPrimary else colors.textInactive,
        fontWeight = if (tabId == selected) FontWeight.SemiBold else FontWeight.Normal,
    )
}
