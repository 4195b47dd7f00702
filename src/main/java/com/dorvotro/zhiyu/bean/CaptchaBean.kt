package com.dorvotro.zhiyu.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CaptchaBean(var code: String? = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The code is the only value written, so createFromParcel reads back exactly one string,
        // and a null code is restored as null.
        parcel.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<CaptchaBean> {
        override fun createFromParcel(parcel: Parcel): CaptchaBean {
            return CaptchaBean(parcel.readString())
        }

        /**
         * Used by Parcel to build typed arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<CaptchaBean?> {
            return arrayOfNulls(size)
        }
    }
}
