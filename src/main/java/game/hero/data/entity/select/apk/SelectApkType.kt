/*
 * Lists three picker sources as parcelable singletons with no fields of their own. Each object
 * writes one int marker, and its nested creator consumes that int and returns the same instance. A
 * value unparceled in the same process is therefore identical to the constant, so callers can
 * branch on these objects with a when over the sealed class.
 */
package game.hero.data.entity.select.apk

import android.os.Parcel
import android.os.Parcelable

sealed class SelectApkType() : Parcelable
{
    object SearchApk : SelectApkType()
    {
        override fun describeContents(): Int { return 0 }
        override fun writeToParcel(dest: Parcel, flags: Int){dest.writeInt(1)}
        class SearchApkCreator : Parcelable.Creator<SearchApk>
        {
            override fun createFromParcel(source: Parcel): SearchApk
            {
                source.readInt()
                return SearchApk
            }
            override fun newArray(size: Int): Array<SearchApk?> = arrayOfNulls(size)
        }
        @JvmField val CREATOR: Parcelable.Creator<SearchApk> = SearchApkCreator()
    }

    object LikeApk : SelectApkType()
    {
        override fun describeContents(): Int { return 0 }
        override fun writeToParcel(dest: Parcel, flags: Int){dest.writeInt(1)}
        class LikeApkCreator : Parcelable.Creator<LikeApk>
        {
            override fun createFromParcel(source: Parcel): LikeApk
            {
                source.readInt()
                return LikeApk
            }
            override fun newArray(size: Int): Array<LikeApk?> = arrayOfNulls(size)
        }
        @JvmField val CREATOR: Parcelable.Creator<LikeApk> = LikeApkCreator()
    }

    object LocalApk : SelectApkType()
    {
        override fun describeContents(): Int { return 0 }
        override fun writeToParcel(dest: Parcel, flags: Int){dest.writeInt(1)}
        class LocalApkCreator : Parcelable.Creator<LocalApk>
        {
            override fun createFromParcel(source: Parcel): LocalApk
            {
                source.readInt()
                return LocalApk
            }
            override fun newArray(size: Int): Array<LocalApk?> = arrayOfNulls(size)
        }
        @JvmField val CREATOR: Parcelable.Creator<LocalApk> = LocalApkCreator()
    }
}
