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
        // indexOfFirst returns -1 when no slot holds an image, so the pickers then start at index
        // 0.
        val index = state.mediaSelectArr.indexOfFirst { it.img != null }
        coroutineScope {
            // Both pickers run in parallel on IO and both must finish before validation, even
            // though only one result is used.
            val selectList = awaitAll(
                async(Dispatchers.IO) {
                    list.usecase.SelectImageFlow(
                        index = index + 1,
                        limitMin = 1,
                        limitMax = 5
                    ).first()
                },async(Dispatchers.IO) {
                    list.usecase.SelectVideoFlow(
                        index = index + 1
                    ).first()
                }
            )

            emit(ValidateSelectionFlow(
                mediaType = mediaType,
                uploadLimit = uploadLimit,
                state = state,
                selectList = when (mediaType) {
                    // Index 0 is the image result and index 1 the video result, matching the order
                    // of the async calls above.
                    MediaType.Image -> selectList[0]
                    MediaType.Video -> selectList[1]
                } as SelectInfo<*>
            ).first())
        }
    }
}
