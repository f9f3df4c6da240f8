/*
 * Ignores the state and returns a cold flow that emits nothing and throws the stored error as soon
 * as it is collected.
 */
package app.createcourse

import mediaselect.MediaSelectInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SelectMediaErrorHandler(
    private val error: Throwable,
) : suspend (CreateCourseState) -> Flow<MediaSelectInfo> {

    override suspend fun invoke(state: CreateCourseState): Flow<MediaSelectInfo> = flow(SelectMediaErrorFlow(error))

}
