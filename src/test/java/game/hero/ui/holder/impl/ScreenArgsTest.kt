/*
 * Sends several screens' argument classes through a marshalled Intent and checks that they come
 * back equal. A Parcelable that writes and reads its fields out of step fails here. throughIntent
 * does the whole trip, and the tests rely on each class's equals.
 */
package game.hero.ui.holder.impl

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.airbnb.mvrx.asMavericksArgs
import game.hero.data.entity.common.KeyValue
import game.hero.ui.holder.impl.apk.posts.ApkPostsArgs
import game.hero.ui.holder.impl.detail.apk.player.IxreRixPlayerArgs
import game.hero.ui.holder.impl.search.list.SearchListArgs
import game.hero.ui.holder.impl.type.ApkTypeArgs
import game.hero.ui.holder.impl.type.list.ApkTypeListArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Screen arguments travel as the Intent extra "mavericks:arg": put there by Mavericks'
 * asMavericksArgs(), marshalled with the Intent, and read back the way BaseParcelableActivity reads it.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenArgsTest {

    /**
     * Writes the Intent into a Parcel and rebuilds it from there, so the extras bundle is really
     * serialized rather than handed over in memory.
     */
    private fun <T : Parcelable> throughIntent(args: T, argClass: Class<T>): T? {
        val parcel = Parcel.obtain()
        try {
            // asMavericksArgs wraps args in a Bundle under mavericks:arg, and putExtras copies
            // that Bundle into the Intent.
            Intent().putExtras(args.asMavericksArgs()).writeToParcel(parcel, 0)
            // Rewinds the Parcel first; otherwise createFromParcel would start reading at the end
            // of the written data.
            parcel.setDataPosition(0)
            val intent = Intent.CREATOR.createFromParcel(parcel)
            // The extras are unparcelled with this class loader, so the app's Parcelable classes
            // can be found.
            intent.setExtrasClassLoader(argClass.classLoader)
            return intent.getParcelableExtra("mavericks:arg", argClass)
        } finally {
            // Recycling in finally returns the Parcel to the pool even when reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun `hand-written args come back field by field, nulls included`() {
        // The two null fields check that nulls come back as null.
        val args = IxreRixPlayerArgs("apk-1", null, "group-2", null, "https://cdn.example/icon.png")
        assertEquals(args, throughIntent(args, IxreRixPlayerArgs::class.java))
        val search = SearchListArgs("racing", isOfficial = true)
        assertEquals(search, throughIntent(search, SearchListArgs::class.java))
    }

    @Test
    fun `nested sealed args come back as the same subclass`() {
        val init = ApkTypeListArgs(ApkTypeArgs.Init(KeyValue("12", "Racing")), isGame = true)
        assertEquals(init, throughIntent(init, ApkTypeListArgs::class.java))
        val none = ApkTypeListArgs(ApkTypeArgs.None, isGame = false)
        assertEquals(none, throughIntent(none, ApkTypeListArgs::class.java))
    }

    @Test
    fun `parcelize args come back`() {
        val args = ApkPostsArgs("apk-9")
        assertEquals(args, throughIntent(args, ApkPostsArgs::class.java))
    }
}
