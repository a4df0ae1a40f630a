/*
 * Carries the signed-in user's profile and lets it cross Bundles and Intents as a Parcelable.
 * CREATOR turns a parcel back into a UserInfo through the secondary constructor, and writeToParcel
 * produces exactly what that constructor reads. All eighteen fields are plain Ints and Strings, so
 * no nested parcelables or class loaders are involved.
 */
package cn.zensara.puwaike.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The signed-in user as user/center and the login calls return it; cached as JSON by CacheUtil.
 * Parcelled field by field in declaration order, so the constructor and writeToParcel must agree.
 */
data class UserInfo(
    val id: Int,
    var user_nickname: String,
    val avatar_url: String,
    // The avatar's file id (as file/uploadimage gave it), "" when none.
    val avatar: String,
    val mobile: String,
    val sex: Int,
    val hospital: String,
    val department_id: Int,
    val department_tag: Int,
    val user_department: String,
    val user_department_tag: String,
    val professional_id: Int,
    val professional: String,
    val remark: String,
    val user_follow_count: Int,
    val msg_count: Int,
    val need_pwd: Int,
    val check_status: Int
) : Parcelable {
    /**
     * A null string read from the parcel becomes "", so the non-null String properties always hold
     * a value; the Ints need no such guard.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(user_nickname)
        parcel.writeString(avatar_url)
        parcel.writeString(avatar)
        parcel.writeString(mobile)
        parcel.writeInt(sex)
        parcel.writeString(hospital)
        parcel.writeInt(department_id)
        parcel.writeInt(department_tag)
        parcel.writeString(user_department)
        parcel.writeString(user_department_tag)
        parcel.writeInt(professional_id)
        parcel.writeString(professional)
        parcel.writeString(remark)
        parcel.writeInt(user_follow_count)
        parcel.writeInt(msg_count)
        parcel.writeInt(need_pwd)
        parcel.writeInt(check_status)
    }

    /**
     * 0 says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                // Used when an array of users is unparcelled; the slots start null and are filled
                // one by one.
                return arrayOfNulls(size)
            }
        }
    }
}
