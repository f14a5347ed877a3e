package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A button the server offers on an account, plan, service or set-top box screen. actionName says
 * what it does, actionLabel is its text, actionImage its icon URL.
 */
class FormAction(
    @Expose
    @SerializedName("actionName")
    val actionName: String?,

    @Expose
    @SerializedName("actionLabel")
    val actionLabel: String?,

    @Expose
    @SerializedName("actionImage")
    val actionImage: String?,

    @Expose
    @SerializedName("actionURL")
    val actionURL: String?
) : Parcelable {

    /**
     * Reads the four strings in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Write order must match the read order of the Parcel constructor; change both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionName)
        parcel.writeString(actionLabel)
        parcel.writeString(actionImage)
        parcel.writeString(actionURL)
    }

    /**
     * 0: no file descriptors among the fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the Parcelable creator field.
     */
    companion object CREATOR : Parcelable.Creator<FormAction> {
        override fun createFromParcel(parcel: Parcel): FormAction {
            return FormAction(parcel)
        }

        /**
         * Slots start null; the platform fills them.
         */
        override fun newArray(size: Int): Array<FormAction?> {
            return arrayOfNulls(size)
        }
    }
}
