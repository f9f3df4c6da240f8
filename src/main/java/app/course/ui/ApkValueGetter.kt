/*
 * Returns the wrapped Apk item's iconUrl, read afresh on each call.
 */
package app.course.ui

import game.hero.data.entity.create.course.CreateCourseItem

private class ApkValueGetter(private val apk: CreateCourseItem.Apk) : () -> Any {
    override fun invoke(): Any = apk.iconUrl
}
