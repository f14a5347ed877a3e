/*
 * Reads a LocationUpdateRequest back from a parcel: fields are matched by ids 1 to 6 in any order,
 * other ids go to SafeParcelReader.x, and absent fields keep their defaults.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationUpdateRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        // Type stays 0 when field 1 is missing, a value neither factory produces.
        int type = 0;
        IBinder serviceBinder = null;
        IBinder callbackBinder = null;
        PendingIntent pendingIntent = null;
        String tag = null;
        String packageName = null;
        // Every branch ends in continue, so only field 1 reaches the type read at the bottom of
        // the loop.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.q(parcel);
            int fieldId = SafeParcelReader.i(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                if (fieldId != 6) {
                                    SafeParcelReader.x(parcel, header);
                                    continue;
                                }
                                packageName = SafeParcelReader.d(parcel, header);
                                continue;
                            }
                            tag = SafeParcelReader.d(parcel, header);
                            continue;
                        }
                        pendingIntent = SafeParcelReader.c(parcel, header, PendingIntent.CREATOR);
                        continue;
                    }
                    // Field 3 is the callback binder and field 2 the service binder, read in the
                    // reverse order of the nesting.
                    callbackBinder = SafeParcelReader.r(parcel, header);
                    continue;
                }
                serviceBinder = SafeParcelReader.r(parcel, header);
                continue;
            }
            type = SafeParcelReader.s(parcel, header);
        }
        SafeParcelReader.h(parcel, end);
        // Going through the constructor means a tag read from the parcel is still dropped on API
        // level 30 and above.
        return new LocationUpdateRequest(type, serviceBinder, callbackBinder, pendingIntent, tag, packageName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationUpdateRequest[size];
    }
}
