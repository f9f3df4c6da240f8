/*
 * Checks how StatusListBuilder and PagingStatusListBuilder attach an install button status to each
 * item. A status delivered through withStatus lands on the items whose apk id and package both
 * match, unless isStatusAllowed refuses it. It is also kept in btnStatusMap, so lists or pages
 * built later show it too. Both test states are data classes whose factory methods only copy, so
 * each call returns a new state and leaves the one it was called on unchanged.
 */
package app.buttonstatus

import app.apkinfo.DataWithApkStatus
import app.common.UniqueItem
import app.download.InstallState
import app.paging.PagingData
import org.junit.Assert.assertEquals
import org.junit.Test

class StatusListBuilderTest {

    private data class Apk(val id: String, val pkg: String, val installed: Boolean = false) : UniqueItem {
        override val uniqueId: String get() = id
        override val last: String get() = id
    }

    private data class ListState(
        override val originList: List<Apk> = emptyList(),
        override val btnStatusMap: Map<String, InstallState> = emptyMap(),
        val list: List<DataWithApkStatus<Apk>> = emptyList(),
    ) : StatusListBuilder<Apk, ListState>() {
        override fun Apk.getPkgName() = pkg
        override fun Apk.getApkId() = id
        override fun Apk.getDefaultStatus(): InstallState = if (installed) InstallState.Done.Launch(pkg) else InstallState.Idle

        // An installed apk keeps its launch button whatever the downloads report.
        override fun Apk.isStatusAllowed(btnStatus: InstallState) = !installed

        /**
         * The factories copy only the fields they are given, so a rebuild keeps btnStatusMap and a
         * status update keeps originList.
         */
        override fun createState(list: List<DataWithApkStatus<Apk>>, originList: List<Apk>) =
            copy(list = list, originList = originList)

        override fun createStateWithMap(list: List<DataWithApkStatus<Apk>>, btnStatusMap: Map<String, InstallState>) =
            copy(list = list, btnStatusMap = btnStatusMap)
    }

    private data class PageState(
        override val pagingData: PagingData<Apk> = PagingData(),
        override val btnStatusMap: Map<String, InstallState> = emptyMap(),
        val list: List<DataWithApkStatus<Apk>> = emptyList(),
    ) : PagingStatusListBuilder<Apk, PageState>() {
        override fun Apk.getPkgName() = pkg
        override fun Apk.getApkId() = id
        override fun Apk.getDefaultStatus(): InstallState = InstallState.Idle

        override fun createState(list: List<DataWithApkStatus<Apk>>, btnStatusMap: Map<String, InstallState>) =
            copy(list = list, btnStatusMap = btnStatusMap)

        override fun createStateFromPaging(list: List<DataWithApkStatus<Apk>>, pagingData: PagingData<Apk>) =
            copy(list = list, pagingData = pagingData)
    }

    private val paused = InstallState.InProgress.Paused("1", "a.b", 3, 0.5f)

    @Test
    fun statusGoesToTheItemWithTheSameApkIdAndPackage_othersAndRefusedOnesKeepTheirDefault() {
        // Trace: Apk("1","a.b") matches the first delivery and turns paused. Apk("2","a.b") shares
        // the package but not the id, so it stays Idle. Apk("1","c.d") matches the second delivery
        // but is installed, so it keeps Launch("c.d").
        val state = ListState()
            .buildFromList(listOf(Apk("1", "a.b"), Apk("2", "a.b"), Apk("1", "c.d", installed = true)))
            .withStatus("1", "a.b", paused)
            .withStatus("1", "c.d", paused)

        assertEquals(
            listOf(paused, InstallState.Idle, InstallState.Done.Launch("c.d")),
            state.list.map { it.btnStatus }
        )
        // A reloaded list keeps the statuses already received.
        val reloaded = state.buildFromList(listOf(Apk("1", "a.b")))
        // The rebuilt item gets paused from the stored map instead of its Idle default.
        assertEquals(listOf(paused), reloaded.list.map { it.btnStatus })
    }

    @Test
    fun pagingBuilderAppliesKnownStatusesToNewlyLoadedPages() {
        val state = PageState().withStatus("2", "x.y", paused)
        val next = state.buildFromPagingData(PagingData(list = listOf(Apk("1", "x.y"), Apk("2", "x.y"))))

        // Item "2" matches the status stored before the page arrived. Item "1" has the same
        // package but another id, so it stays Idle.
        assertEquals(listOf(InstallState.Idle, paused), next.list.map { it.btnStatus })
        assertEquals(2, next.pagingData.list.size)
    }
}
