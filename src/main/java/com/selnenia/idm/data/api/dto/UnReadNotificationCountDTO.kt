/*
 * Carries the unread_count value from Gson JSON and across Android Parcels as an int presence flag
 * followed by the count when present.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UnReadNotificationCountDTO(@Expose
                                      @SerializedName("unread_count")
                                      val unreadCount: Int?) : Parcelable {
  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<UnReadNotificationCountDTO> = object : Parcelable.Creator<UnReadNotificationCountDTO> {
      override fun createFromParcel(parcel: Parcel): UnReadNotificationCountDTO {
        return UnReadNotificationCountDTO(if (parcel.readInt() == 0) null else parcel.readInt())
      }

      override fun newArray(size: Int): Array<UnReadNotificationCountDTO?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel?, flags: Int) {
    // The argument is evaluated before the outer call, so a non-null count first writes the flag 1
    // inside the else branch and then the count; 7 becomes ints 1, 7 and null becomes a single 0.
    out!!.writeInt(if (unreadCount == null) 0 else {
      out.writeInt(1)
      unreadCount
    })

  }
}
