/*
 * Carries a department id and name between Android components by writing both into a Parcel and
 * rebuilding them through CREATOR.
 */
package cn.zensara.puwaike.data.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 功能描述:院系信息类
 */

data class DepartmentData(val id: Int, val name: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    //写出到parcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    //决定parcelable对象如何被创建，创建一个代理对象，在代理对象中创建parcelable对象
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DepartmentData> {
            override fun createFromParcel(parcel: Parcel): DepartmentData {
                // Reads in write order, int then string; the !! throws if no string is read.
                return DepartmentData(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DepartmentData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
