/*
 * Lets the user pick images or videos and emits the validated selection as a single
 * MediaSelectInfo. invoke finds the last slot in the state that holds an image, then starts an
 * image task and a video task on Dispatchers.IO. Only the task matching mediaType calls its picker
 * and takes that picker's first result. The result goes with mediaType, uploadLimit and the state
 * to ValidateSelectionFlow, and its first value is the one item emitted.
 */
package app.createcourse

import app.upload2.UploadLimitInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import mediaselect.MediaSelectInfo
import mediaselect.MediaType

class SelectMediaFlow(
    private val mediaType: MediaType,
    private val uploadLimit: UploadLimitInfo,
) {

    operator fun invoke(
        state: CreateCourseState,
    ) : Flow<MediaSelectInfo> = flow {
        // indexOfLast returns -1 when no slot holds an image, so the pickers then start at index
        // 0.
        val index = state.mediaSelectArr.indexOfLast { it.img != null }
        coroutineScope {
            // Only the picker matching mediaType runs on IO; the other slot stays null.
            val selectList = awaitAll(
                async(Dispatchers.IO) {
                    // With images in slots 0 and 2, index is 2, so the picker is asked to start at
                    // slot 3.
                    if (mediaType == MediaType.Image) list.usecase.SelectImageFlow(
                        index = index + 1,
                        limitMin = 1,
                        limitMax = 5
                    ).first() else null
                },async(Dispatchers.IO) {
                    if (mediaType == MediaType.Video) list.usecase.SelectVideoFlow(
                        index = index + 1
                    ).first() else null
                }
            )

            emit(ValidateSelectionFlow(
                mediaType = mediaType,
                uploadLimit = uploadLimit,
                state = state,
                selectList = when (mediaType) {
                    // awaitAll returns results in the order the async calls were made, so element
                    // 0 is the image result and element 1 is the video result.
                    MediaType.Image -> selectList[0]
                    MediaType.Video -> selectList[1]
                } as SelectInfo<*>
            ).first())
        }
    }
}
