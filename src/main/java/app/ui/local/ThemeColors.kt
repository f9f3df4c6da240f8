package app.ui.local

import androidx.compose.ui.graphics.Color

/**
 * The colors of the Compose screens, provided through [LocalThemeColors]; the defaults are the app's
 * light palette (the values of its color resources).
 */
data class ThemeColors(
    val background: Color = Color(0xFFFFFFFF),
    val backgroundColor: Color = background,
    val surface: Color = Color(0xFFFFFFFF),
    val cardBackground: Color = Color(0xFFF5F6F7),
    val placeholder: Color = Color(0xFFF2F2F2),
    val placeholderBackground: Color = placeholder,
    val likeBackground: Color = Color(0x4D000000),
    val borderColor: Color = Color(0xFFE6E6E6),
    val overlay: Color = Color(0x99000000),
    val overlayColor: Color = Color(0xFF000000),
    val overlayText: Color = Color(0xFFFFFFFF),
    val maskColor: Color = Color(0x4D000000),
    val iconColor: Color = Color(0xFF333333),
    val iconTint: Color = Color(0xFF999999),
    val text: Color = Color(0xFF333333),
    val textColor: Color = Color(0xFF333333),
    val titleColor: Color = Color(0xFF222222),
    val textPrimary: Color = Color(0xFF222222),
    val textSecondary: Color = Color(0xFF666666),
    val textTertiary: Color = Color(0xFF999999),
    val topicTextColor: Color = Color(0xFF1C51A3),
    val primary: Color = Color(0xFF366FFB),
    val accent: Color = primary,
    val onAccent: Color = Color(0xFFFFFFFF),
    val textInactive: Color = Color(0xFF999999),
    val divider: Color = Color(0xFFEEEEEE),
    val outline: Color = Color(0xFFDDDDDD),
    val avatarBackground: Color = Color(0xFF000000),
    val tagBackground: Color = Color(0xFFF2F2F2),
    val sectionBackground: Color = Color(0xFFF5F5F5),
    val itemBackground: Color = background,
    val searchBackground: Color = Color(0xFFF5F6F7),
    val imagePlaceholder: Color = placeholder,
    val contentColor: Color = Color(0xFF333333),
    val descColor: Color = Color(0xFF999999),
    val errorColor: Color = Color(0xFFFC5F5F),
    val successColor: Color = Color(0xFF366FFB),
    val warningColor: Color = Color(0xFFF19F39),
)
