/*
 * Holds a push notification's content as a Parcelable so it can ride in a Bundle as a navigation
 * argument. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them: title, message, image, width, height, url. Changing one side without the other shifts
 * every later field. The body, launchUrl and imageUrl properties expose the private fields under
 * the NotificationData names.
 */
package notification

import android.os.Parcel
import android.os.Parcelable
import com.selnenia.idm.notification.NotificationData

internal data class NotificationDataImpl(
    override val title:String?,
    private val message:String?,
    private val image:String?,
    private val imageWidth:Double?,
    private val imageHeight:Double?,
    private val url:String?

)
    : NotificationData {

    companion object CREATOR : Parcelable.Creator<NotificationDataImpl> {
        override fun createFromParcel(parcel: Parcel): NotificationDataImpl {
            return NotificationDataImpl(parcel)
        }

        override fun newArray(size: Int): Array<NotificationDataImpl?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString() ?: null,
        parcel.readString() ?: null,
        parcel.readString() ?: null,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readValue(Double::class.java.classLoader) as Double?,
        parcel.readString() ?: null) {
    }

    /**
     * No file descriptors are written to the parcel, so this returns 0.
     */
    override fun describeContents() = 0

    override val body: String? get() = message

    override val launchUrl: String? get() = url

    override val imageUrl: String? get() = image

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(image)
        parcel.writeValue(imageWidth)
        parcel.writeValue(imageHeight)
        parcel.writeString(url)
    }
}
