/*
 * Singleton function that returns the string resource id for the image item hint.
 */
package app.course.ui

import game.hero.ui.element.traditional.R

object ImageHintProvider : () -> Int {
    override fun invoke(): Int = R.string.string_create_course_item_img_hint
}
