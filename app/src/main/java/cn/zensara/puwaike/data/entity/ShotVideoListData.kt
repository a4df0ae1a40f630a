/*
 * Holds one short-video list entry and lets Android pass it between components inside a Parcel.
 * writeToParcel and CREATOR.createFromParcel walk the same 24 fields in the same order with
 * matching String/Int calls. A Parcel carries no field names, so reordering, adding or removing a
 * field on only one side shifts every later value.
 */
package cn.zensara.puwaike.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * post_favorites, post_hits, post_like, is_favorite and is_dz are var so a held instance can be
 * updated in place. Being a data class, equals and hashCode also compare these mutable fields.
 */
data class ShotVideoListData (
    val avatar : String,
    val avatar_url : String,
    val comment_count : Int,
    val create_time : Int,
    val delete_time : Int,
    val excerpt : String,
    val file_name : String,
    val file_path : String,
    val id : Int,
    var post_favorites : Int,
    var post_hits : Int,
    var post_like : Int,
    val status : Int,
    val tag_name : String,
    val thumbnail : String,
    val title : String,
    val update_time : Int,
    val url : String,
    val user_id : Int,
    val user_nickname : String,
    val video_tag : String,
    val video_time : String,
    var is_favorite : Int,
    var is_dz : Int
): Parcelable{

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored, and every field is written every time.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatar)
        out.writeString(avatar_url)
        out.writeInt(comment_count)
        out.writeInt(create_time)
        out.writeInt(delete_time)
        out.writeString(excerpt)
        out.writeString(file_name)
        out.writeString(file_path)
        out.writeInt(id)
        out.writeInt(post_favorites)
        out.writeInt(post_hits)
        out.writeInt(post_like)
        out.writeInt(status)
        out.writeString(tag_name)
        out.writeString(thumbnail)
        out.writeString(title)
        out.writeInt(update_time)
        out.writeString(url)
        out.writeInt(user_id)
        out.writeString(user_nickname)
        out.writeString(video_tag)
        out.writeString(video_time)
        out.writeInt(is_favorite)
        out.writeInt(is_dz)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShotVideoListData> = object : Parcelable.Creator<ShotVideoListData> {
            // Each readString is forced with !!, so a parcel that yields null where a String is
            // expected throws NullPointerException instead of building an object.
            override fun createFromParcel(parcel: Parcel): ShotVideoListData {
                return ShotVideoListData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            // Returns an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ShotVideoListData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
