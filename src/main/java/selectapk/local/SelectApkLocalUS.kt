/*
 * Holds the local app picker's search text, the loaded app list and the filtered subset shown.
 * Both methods rebuild the shown list from the loaded result, so the list matches the latest load
 * and search text whichever is called last.
 */
package selectapk.local

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import game.hero.data.entity.select.apk.SelectApkInfo
import com.airbnb.mvrx.MavericksState
import kotlin.streams.toList

data class SelectApkLocalUS(
    val searchWords: String = "",
    val list: List<SelectApkInfo> = emptyList(),
    val loadAsync: Async<List<SelectApkInfo>> = Uninitialized,
) : MavericksState {

    fun filterLoaded(loadAsync: Async<List<SelectApkInfo>>): SelectApkLocalUS {
        // A load that has not yet succeeded gives null here, so the shown list is empty until data
        // arrives.
        val source = loadAsync.invoke() ?: emptyList()
        val filtered = if (searchWords.isBlank()) {
            source
        } else {
            // Builds a subsequence pattern: each character is escaped and joined by ".*", so "ab"
            // becomes ".*a.*b.*" and matches labels such as "cab" or "a1b".
            val words = searchWords.lowercase().trim().chars().toList()
                .joinToString(".*", ".*", ".*") { Regex.escape(it.toChar().toString()) }
            val keyPattern = words.toRegex()
            source.filter {
                val name = it.label.lowercase()
                name != null && keyPattern.matches(name)
            }
        }
        return copy(list = filtered, loadAsync = loadAsync)
    }

    fun withSearchWords(input: String): SelectApkLocalUS {
        val source = loadAsync.invoke() ?: emptyList()
        val filtered = if (input.isBlank()) {
            source
        } else {
            val words = input.lowercase().trim().chars().toList()
                .joinToString(".*", ".*", ".*") { Regex.escape(it.toChar().toString()) }
            val keyPattern = words.toRegex()
            source.filter {
                val name = it.label.lowercase()
                name != null && keyPattern.matches(name)
            }
        }
        // loadAsync is left as it is, so only the search text and the shown list change.
        return copy(searchWords = input, list = filtered)
    }
}
