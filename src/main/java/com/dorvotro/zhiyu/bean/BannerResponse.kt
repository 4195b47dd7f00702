/*
 * Carries one banner item with a default for every field, and is made Parcelable by hand.
 * writeToParcel writes the eight fields in constructor order, and CREATOR reads them back in that
 * same order.
 */
package com.dorvotro.zhiyu.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BannerResponse(
    var desc: String? = "",
    var id: Int = 0,
    var imagePath: String? = "",
    var isVisible: Int = 0,
    var order: Int = 0,
    var title: String? = "",
    var type: Int = 0,
    var url: String? = ""
) : Parcelable {
    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel. Changing one side alone
     * shifts every later field onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(desc)
        dest.writeInt(id)
        dest.writeString(imagePath)
        dest.writeInt(isVisible)
        dest.writeInt(order)
        dest.writeString(title)
        dest.writeInt(type)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<BannerResponse> {
        /**
         * Reads mirror writeToParcel exactly. A null string comes back as null, which the nullable
         * String fields accept.
         */
        override fun createFromParcel(parcel: Parcel): BannerResponse {
            return BannerResponse(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BannerResponse?> {
            return arrayOfNulls(size)
        }
    }


}
