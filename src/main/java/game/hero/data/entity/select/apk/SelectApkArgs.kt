/*
 * Models the places that can open an app picker as parcelable singletons, each passing one fixed
 * boolean to the base constructor. Only ChatHome sets userLocalList to true, while CreateCourse
 * and CreatePosts set it to false. Each object writes a single int when parceled, and its creator
 * reads one int and returns the singleton. The flag is therefore never serialized and always comes
 * from the object itself.
 */
package game.hero.data.entity.select.apk

import android.os.Parcel
import android.os.Parcelable

sealed class SelectApkArgs(val userLocalList: Boolean) : Parcelable
{
    object ChatHome : SelectApkArgs(true)
    {
        override fun describeContents(): Int { return 0 }
        override fun writeToParcel(dest: Parcel, flags: Int){dest.writeInt(1)}
        class ChatHomeCreator : Parcelable.Creator<ChatHome>
        {
            override fun createFromParcel(source: Parcel): ChatHome
            {
                // The value read is discarded, not checked. Reading it keeps the parcel position
                // in step with the one int writeToParcel wrote, so later data in the same parcel
                // is read from the right offset.
                source.readInt()
                return ChatHome
            }
            override fun newArray(size: Int): Array<ChatHome?> = arrayOfNulls(size)
        }
        @JvmField val CREATOR: Parcelable.Creator<ChatHome> = ChatHomeCreator()
    }

    object CreateCourse : SelectApkArgs(false)
    {
        override fun describeContents(): Int { return 0 }
        override fun writeToParcel(dest: Parcel, flags: Int){dest.writeInt(1)}
        class CreateCourseCreator : Parcelable.Creator<CreateCourse>
        {
            override fun createFromParcel(source: Parcel): CreateCourse
            {
                source.readInt()
                return CreateCourse
            }
            override fun newArray(size: Int): Array<CreateCourse?> = arrayOfNulls(size)
        }
        @JvmField val CREATOR: Parcelable.Creator<CreateCourse> = CreateCourseCreator()
    }

    object CreatePosts : SelectApkArgs(false)
    {
        override fun describeContents(): Int { return 0 }
        override fun writeToParcel(dest: Parcel, flags: Int){dest.writeInt(1)}
        class CreatePostsCreator : Parcelable.Creator<CreatePosts>
        {
            override fun createFromParcel(source: Parcel): CreatePosts
            {
                source.readInt()
                return CreatePosts
            }
            override fun newArray(size: Int): Array<CreatePosts?> = arrayOfNulls(size)
        }
        @JvmField val CREATOR: Parcelable.Creator<CreatePosts> = CreatePostsCreator()
    }
}
