/*
 * Keeps the search text, the loaded apps and their load status together, and derives showList from
 * the first two. Both setters recompute showList through filterList, so the filtered list always
 * matches the current input and loaded data.
 */
package album.local

import cyrira.CreateAlbumLocalApk
import kotlin.streams.toList
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class CreateAlbumLocalState(
    val input: String = "",
    val showList: List<CreateAlbumLocalApk> = listOf(),
    val async: Async<List<CreateAlbumLocalApk>> = Uninitialized
) : MavericksState {
    fun setInput(input: String): CreateAlbumLocalState {
        return copy(
            input = input,
            showList = filterList(
                input = input,
                async = async
            )
        )
    }

    fun setAsync(async: Async<List<CreateAlbumLocalApk>>): CreateAlbumLocalState {
        return copy(
            showList = filterList(
                input = input,
                async = async
            ), async = async
        )
    }

    /**
     * Yields an empty list whenever async holds no value, so nothing shows before data arrives.
     */
    private fun filterList(
        input: String,
        async: Async<List<CreateAlbumLocalApk>>
    ): List<CreateAlbumLocalApk> {
        return async.invoke()?.let {
            // Example: " Ab " becomes ".*a.*b.*" with each character escaped, so the label
            // "Cabbage" matches as a whole. Blank input returns the full list.
            if (input.isNotBlank()) {
                // Fuzzy match: the input's characters in order, anything in between
                val regex = input.lowercase().trim().chars().toList()
                    .joinToString(".*", ".*", ".*") { char -> Regex.escape(char.toChar().toString()) }
                    .toRegex()
                it.filter { item ->
                    regex.matches(item.apkInfo.label.lowercase())
                }
            } else {
                it
            }
        }.orEmpty()
    }
}
