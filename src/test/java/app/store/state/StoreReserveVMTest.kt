package app.store.state

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import game.hero.data.repository.store.StoreAreaParam
import game.hero.test.AppHost
import game.hero.test.Screens
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The store's coming-soon tab (StoreReserveFragment's view model): a reserve tap toggles the reservation on the server and in the list. */
@RunWith(RobolectricTestRunner::class)
class StoreReserveVMTest {

    private val server = AppHost.start().also { CacheMemoryStaticUtils.put("token", "token-user") }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aReservedGameTappedIsUnreservedOnTheServerAndInTheList() {
        // Alice has reserved the coming-soon Star Racer.
        val vm = StoreReserveVM(GlobalContext.get())
        vm.setAreaParam(StoreAreaParam.TaiWan)
        Screens.waitFor { withState(vm) { s -> s.pagingData.list.firstOrNull { it.apkId == "1004" }?.takeIf { it.hasReserved } } }

        vm.updateReserve("1004")
        Screens.waitFor { withState(vm) { it.toggleReserveAsync as? Success } }
        assertFalse("3" in server.db.apks["1004"]!!.subs)
        withState(vm) { s -> assertFalse(s.pagingData.list.first { it.apkId == "1004" }.hasReserved) }
    }
}
