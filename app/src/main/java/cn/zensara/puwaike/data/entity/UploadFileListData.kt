/*
 * Carries one uploaded-file record with its check and result fields, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes all sixteen properties in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two lists must
 * change together.
 */
package cn.zensara.puwaike.data.entity

import android.os.Parcel
import android.os.Parcelable

data class UploadFileListData(
    val asset_id: Int,
    val check_status: Int,
    val result_status: Int,
    val title: String,
    val group_title: String,
    val type: Int,
    val upload_time_str: String,
    val url: String,
    val status: Int,
    val score: String,
    val real_score: String,
    val is_agree: Int,
    val id: Int,
    val check_time_str: String,
    val check_reason: String,
    val upload_count: Int
) : Parcelable {

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ints and strings are written in the declared order, and flags goes unused since no nested
     * Parcelable is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(asset_id)
        parcel.writeInt(check_status)
        parcel.writeInt(result_status)
        parcel.writeString(title)
        parcel.writeString(group_title)
        parcel.writeInt(type)
        parcel.writeString(upload_time_str)
        parcel.writeString(url)
        parcel.writeInt(status)
        parcel.writeString(score)
        parcel.writeString(real_score)
        parcel.writeInt(is_agree)
        parcel.writeInt(id)
        parcel.writeString(check_time_str)
        parcel.writeString(check_reason)
        parcel.writeInt(upload_count)
    }

    companion object CREATOR : Parcelable.Creator<UploadFileListData> {
        override fun createFromParcel(parcel: Parcel): UploadFileListData {
            // Reads positionally, so each read must match the type written at that slot or every
            // later field shifts. The !! makes a null string from the parcel throw instead of
            // building an object with null fields.
            return UploadFileListData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Supplies an array for bulk unparceling, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<UploadFileListData?> {
            return arrayOfNulls(size)
        }
    }

}
