/*
 * Hands the stored Apk item's itemId to the consumer on every invocation.
 */
package app.course.ui

import game.hero.data.entity.create.course.CreateCourseItem

private class ApkNameConsumer(
    private val consumer: (String) -> Unit, private val apk: CreateCourseItem.Apk
) : () -> Unit {
    override fun invoke() {
        consumer(apk.itemId)
    }
}
