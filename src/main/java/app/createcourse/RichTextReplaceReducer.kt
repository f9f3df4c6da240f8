/*
 * Reducer that makes the given rich text the current input and swaps it in for every list item
 * with the same item id. With no match, the list is unchanged.
 */
package app.createcourse

import game.hero.data.entity.create.course.CreateCourseItem

internal class RichTextReplaceReducer(
    private val text: CreateCourseItem.RichText,
) : Function1<CreateCourseState, CreateCourseState> {

    override fun invoke(setState: CreateCourseState) = with(setState) {
        copy(
            curInput = text,
            itemList = itemList.map {
                if (it.itemId == text.itemId) text else it
            },
        )
    }
}
