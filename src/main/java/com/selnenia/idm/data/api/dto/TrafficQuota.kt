/*
 * Holds four nullable quota figures that Gson fills from JSON and that also travel between Android
 * components as a Parcel. writeToParcel and CREATOR share one layout: for each field in
 * constructor order, an int flag and, only when the flag is 1, the double. Changing the order or
 * flag scheme on one side alone misreads every value after it.
 */
package com.selnenia.idm.data.api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrafficQuota(@Expose
                        @SerializedName("quotaConsumed")
                        val quotaConsumed: Double?,
                        @Expose
                        @SerializedName("quotaUpConsumed")
                        private val quotaUpConsumed: Double?,
                        @Expose
                        @SerializedName("quotadownConsumed")
                        private val quotadownConsumed: Double?,
                        @Expose
                        @SerializedName("totalQuota")
                        val totalQuota: Double?) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TrafficQuota> = object : Parcelable.Creator<TrafficQuota> {
      // Kotlin evaluates arguments left to right, so the four flag reads follow the write order.
      // Example: null, 3.0, null, 10.0 is written and read back as 0, 1, 3.0, 0, 1, 10.0.
      override fun createFromParcel(parcel: Parcel): TrafficQuota {
        return TrafficQuota(
          if (parcel.readInt() != 0) parcel.readDouble() else null,
          if (parcel.readInt() != 0) parcel.readDouble() else null,
          if (parcel.readInt() != 0) parcel.readDouble() else null,
          if (parcel.readInt() != 0) parcel.readDouble() else null
        )
      }

      override fun newArray(size: Int): Array<TrafficQuota?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * out is forced non-null with !!, so a null Parcel throws NullPointerException before anything
   * is written.
   */
  override fun writeToParcel(out: Parcel?, flags: Int) {

    if (quotaConsumed == null) out!!.writeInt(0) else {
      out!!.writeInt(1)
      out.writeDouble(quotaConsumed)
    }

    if (quotaUpConsumed == null) out!!.writeInt(0) else {
      out!!.writeInt(1)
      out.writeDouble(quotaUpConsumed)
    }

    if (quotadownConsumed == null) out!!.writeInt(0) else {
      out!!.writeInt(1)
      out.writeDouble(quotadownConsumed)
    }

    if (totalQuota == null) out!!.writeInt(0) else {
      out!!.writeInt(1)
      out.writeDouble(totalQuota)
    }
  }
}
