/*
 * Parcelable registration for location updates, identifying the receiver by a callback binder,
 * optionally with a service binder, a PendingIntent, tag and package name. The factories set type
 * 2 for a callback and type 1 for a listener, and writeToParcel writes each value under ids 1 to
 * 6, which LocationUpdateRequestCreator reads back into the same constructor.
 */
package app.location;

import android.app.PendingIntent;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import locationapi.LocationCallbackBinder;
import locationapi.LocationListenerBinder;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class LocationUpdateRequest extends ParcelableBase {
    public static final Parcelable.Creator<LocationUpdateRequest> CREATOR= new LocationUpdateRequestCreator();
    private final IBinder callbackBinder;
    private final PendingIntent pendingIntent;
    private final IBinder serviceBinder;
    private final String packageName;
    private final String tag;
    /**
     * Type 1 marks a listener and 2 a callback, as set by the two factories.
     */
    private final int type;

    LocationUpdateRequest(int type, IBinder serviceBinder, IBinder callbackBinder, PendingIntent pendingIntent, String tag, String packageName) {
        this.type = type;
        this.serviceBinder = serviceBinder;
        this.callbackBinder = callbackBinder;
        this.pendingIntent = pendingIntent;
        // The tag is dropped on API level 30 and above.
        this.tag = Build.VERSION.SDK_INT >= 30 ? null : tag;
        this.packageName = packageName;
    }

    public static LocationUpdateRequest createForCallback(IInterface iInterface, LocationCallbackBinder callback, String tag, String packageName) {
        // The IInterface and callback objects must also be IBinders for these casts to succeed;
        // both factories pass null for the PendingIntent and the tag.
        return new LocationUpdateRequest(2, iInterface == null ? null : (IBinder) iInterface, (IBinder) callback, null, null, packageName);
    }

    public static LocationUpdateRequest createForListener(IInterface iInterface, LocationListenerBinder listener, String tag, String packageName) {
        // Same as createForCallback except for type 1 and the listener binder.
        return new LocationUpdateRequest(1, iInterface == null ? null : (IBinder) iInterface, (IBinder) listener, null, null, packageName);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        // Field ids must stay in step with LocationUpdateRequestCreator, which maps each id back
        // to the matching constructor argument.
        ParcelWriter.writeInt(parcel, 1, this.type);
        ParcelWriter.writeIBinder(parcel, (int)2, (IBinder)this.serviceBinder, (boolean)false);
        ParcelWriter.writeIBinder(parcel, (int)3, (IBinder)this.callbackBinder, (boolean)false);
        ParcelWriter.writeParcelable(parcel, (int)4, (Parcelable)this.pendingIntent, (int)flags, (boolean)false);
        ParcelWriter.writeString(parcel, (int)5, (String)this.tag, (boolean)false);
        ParcelWriter.writeString(parcel, (int)6, (String)this.packageName, (boolean)false);
        ParcelWriter.finishObject(parcel, start);
    }
}
