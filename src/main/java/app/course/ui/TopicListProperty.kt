/*
 * Reads a CreateCourseState's topicList as a function value typed List<*>.
 */
package app.course.ui

import app.createcourse.CreateCourseState

private object TopicListProperty: (CreateCourseState) -> List<*> {

    override fun invoke(receiver: CreateCourseState): List<*> {
        return receiver.topicList
    }

}
