/*
 * Keeps a search string, the full list of local upload items and a derived display list that is
 * always rebuilt from the full list. Both with-methods pass through sortByAge, which keeps items
 * whose label fuzzily matches the search, orders them newest first, splits them at a 30-day cutoff
 * and then moves interrupted install states up within each part. Because Kotlin's sortedWith is
 * stable, the newest-first order survives inside each status group.
 */
package app.branoRa

import app.download.InstallState
import localupload.LocalUploadItem
import com.airbnb.mvrx.MavericksState
import kotlin.streams.toList

data class BranoRaListUS(val searchWords: String = "",
                               val list: List<LocalUploadItem> = emptyList(),
                               val originList: List<LocalUploadItem> = emptyList(),
): MavericksState
{

    fun withList(info: List<LocalUploadItem>) : BranoRaListUS {
        // The current search words are kept, so a freshly loaded list arrives already filtered.
        return this.copy(searchWords = searchWords, list = sortByAge(searchWords, info), originList = info)
    }

    fun withSearchWords(info: String) : BranoRaListUS {
        // The display list is filtered from originList rather than from list, so widening or
        // clearing the search brings hidden items back.
        return this.copy(searchWords = info, list = sortByAge(info, originList), originList = originList)
    }

    private fun filterByKeywords(searchWords: String?, list: List<LocalUploadItem>) : List<LocalUploadItem> {
        if (searchWords.isNullOrBlank()) {
            return list
        }
        // Each character may be separated by anything: "abc" -> ".*a.*b.*c.*"
        val keywordPattern = Regex(
            searchWords.lowercase().trim().chars().toList()
                .joinToString(".*", ".*", ".*") { Regex.escape(it.toChar().toString()) }
        )
        return list.filter { item ->
            val name = item.apkInfo.label
            // Items with a null label never match a non-blank search. For example, "ab" becomes
            // ".*a.*b.*", which matches "grab" but not "bat".
            name != null && keywordPattern.matches(name.lowercase())
        }
    }

    private fun sortByAge(searchWords: String, originList: List<LocalUploadItem>) : List<LocalUploadItem> {
        // Negating updateTime puts larger timestamps first.
        val rs = filterByKeywords(searchWords, originList)
            .sortedWith { p0, p1 -> compareValues(-1*p0.updateTime, -1*p1.updateTime) }

        val fromDate = System.currentTimeMillis() - 1000L * 60 * 60 * 24 * 30 // 30 days ago
        val gteData = rs.filter { it.updateTime > fromDate }
        val ltData = rs.filter { it.updateTime <= fromDate }

        // Each part is sorted on its own, so every item from the last 30 days comes before any
        // older item, whatever its status.
        return sortByStatus(gteData) + sortByStatus(ltData)
    }

    private fun sortByStatus(list: List<LocalUploadItem>) : List<LocalUploadItem> {
        return list.sortedWith { p0, p1 ->
            val leftWeight = when {
                //倾向于上
                p0.btnStatus is InstallState.Interrupted.Unloadable -> -1

                //倾向于上
                p0.btnStatus is InstallState.Interrupted.Transferring -> -1

                //倾向于上
                p0.btnStatus is InstallState.Interrupted.Suspended -> -1

                //倾向于上
                p0.btnStatus is InstallState.Interrupted.Aborted -> -1

                else -> 1
            }
            val rightWeight = when {
                //倾向于上
                p1.btnStatus is InstallState.Interrupted.Unloadable -> -1

                //倾向于上
                p1.btnStatus is InstallState.Interrupted.Transferring -> -1

                //倾向于上
                p1.btnStatus is InstallState.Interrupted.Suspended -> -1

                //倾向于上
                p1.btnStatus is InstallState.Interrupted.Aborted -> -1

                else -> 1
            }
            // The four listed interrupted states weigh -1 and all others weigh 1, so those states
            // rise and equal weights keep their time order.
            compareValues(leftWeight, rightWeight)
        }
    }
}
