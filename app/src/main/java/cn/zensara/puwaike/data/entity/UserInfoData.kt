/*
 * Holds a token together with a UserInfo and passes both through a Parcel, writing the token first
 * and then handing the user fields to UserInfo's own parceling.
 */
package cn.zensara.puwaike.data.entity

import android.os.Parcel
import android.os.Parcelable

data class UserInfoData(val token: String, val user: UserInfo) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes, and readString()!! throws if the token slot is
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        UserInfo.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        // Writing the user right after the token keeps the layout matching the constructor's read
        // order.
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfoData> {
            override fun createFromParcel(parcel: Parcel): UserInfoData {
                return UserInfoData(parcel)
            }

            override fun newArray(size: Int): Array<UserInfoData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
