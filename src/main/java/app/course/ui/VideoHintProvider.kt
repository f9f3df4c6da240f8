/*
 * Singleton function that returns the string resource id for the video item hint.
 */
package app.course.ui

import game.hero.ui.element.traditional.R

object VideoHintProvider : () -> Int {
    override fun invoke(): Int = R.string.string_create_course_item_video_hint
}
