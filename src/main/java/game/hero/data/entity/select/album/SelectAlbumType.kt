/*
 * Defines two singleton choices that can travel through an Android Parcel, each with a fixed code
 * string. Each singleton writes one placeholder int. Its creator reads that int back and returns
 * the same object, so the singleton comes back after the round trip without any field being
 * stored.
 */
package game.hero.data.entity.select.album

import android.os.Parcel
import android.os.Parcelable

sealed class SelectAlbumType(val code: String) : Parcelable
{
    object MyAlbum : SelectAlbumType("my_collect")
    {
        override fun describeContents(): Int { return 0 }
        /**
         * Writes the int 1 only as a marker. The code string is not written because the object
         * already holds it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int){dest.writeInt(1)}
        class MyAlbumCreator : Parcelable.Creator<MyAlbum>
        {
            override fun createFromParcel(source: Parcel): MyAlbum
            {
                source.readInt()
                return MyAlbum
            }
            override fun newArray(size: Int): Array<MyAlbum?> = arrayOfNulls(size)
        }
        @JvmField val CREATOR: Parcelable.Creator<MyAlbum> = MyAlbumCreator()
    }

    object MyCollect: SelectAlbumType("my_collectlog")
    {
        override fun describeContents(): Int { return 0 }
        override fun writeToParcel(dest: Parcel, flags: Int){dest.writeInt(1)}
        class MyCollectCreator : Parcelable.Creator<MyCollect>
        {
            override fun createFromParcel(source: Parcel): MyCollect
            {
                source.readInt()
                return MyCollect
            }
            override fun newArray(size: Int): Array<MyCollect?> = arrayOfNulls(size)
        }
        @JvmField val CREATOR: Parcelable.Creator<MyCollect> = MyCollectCreator()
    }
}
