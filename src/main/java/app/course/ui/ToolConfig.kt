package app.course.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import game.hero.ui.element.compose.page.create.course.CreateCourseActivity.Intent2

/**
 * Pairs a drawable icon and label string with the Intent2 it triggers.
 */
private data class ToolConfig(
    @DrawableRes val iconRes: Int,
    @StringRes val strRes: Int,
    val intent: Intent2
)
