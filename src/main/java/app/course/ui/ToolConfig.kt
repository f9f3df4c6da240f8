package app.course.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import game.hero.ui.element.compose.page.create.course.CreateCourseActivity.Intent

/**
 * Pairs a drawable icon and label string with the Intent it triggers.
 */
internal data class ToolConfig(
    @DrawableRes val iconRes: Int,
    @StringRes val strRes: Int,
    val intent: Intent
)
