/*
 * Rebuilds a LocationRequestInternal from a parcel: fields are read by id until the parcel
 * position reaches end, any field not present keeps its default, and the values then go through
 * the same constructor, which folds the options into the request.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import common.ClientInfo;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.y(parcel);
        LocationRequest locationRequest = null;
        ArrayList<ClientInfo> clients = null;
        String moduleTag = null;
        String attributionTag = null;
        // Long.MAX_VALUE matches the constructor's no-max-age value, so a parcel lacking field 14
        // leaves that option off.
        long maxAgeMillis = Long.MAX_VALUE;
        boolean hideFromAppOps = false;
        boolean coarseOnly = false;
        boolean ignoreSettings = false;
        boolean delayInaccurate = false;
        // Fields may come in any order; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.q(parcel);
            int fieldId = SafeParcelReader.i(header);
            // Field 1 is the request and field 5 the client list; ids 8 to 14 hold the options,
            // and any other id goes to SafeParcelReader.x with its header.
            if (fieldId != 1) {
                if (fieldId != 5) {
                    switch (fieldId) {
                        default: {
                            SafeParcelReader.x(parcel, header);
                            break;
                        }
                        case 14: {
                            maxAgeMillis = SafeParcelReader.u(parcel, header);
                            break;
                        }
                        case 13: {
                            attributionTag = SafeParcelReader.d(parcel, header);
                            break;
                        }
                        case 12: {
                            delayInaccurate = SafeParcelReader.j(parcel, header);
                            break;
                        }
                        case 11: {
                            ignoreSettings = SafeParcelReader.j(parcel, header);
                            break;
                        }
                        case 10: {
                            moduleTag = SafeParcelReader.d(parcel, header);
                            break;
                        }
                        case 9: {
                            coarseOnly = SafeParcelReader.j(parcel, header);
                            break;
                        }
                        case 8: {
                            // Case 8 is last in the switch, so even without a break it leaves the
                            // switch here.
                            hideFromAppOps = SafeParcelReader.j(parcel, header);
                        }
                    }
                    // Every id but 1 must continue here, or it would fall through to the request
                    // read below.
                    continue;
                }
                clients = SafeParcelReader.g(parcel, header, ClientInfo.CREATOR);
                continue;
            }
            locationRequest = SafeParcelReader.c(parcel, header, LocationRequest.CREATOR);
        }
        SafeParcelReader.h(parcel, end);
        // If field 1 never appeared, locationRequest is still null when handed to the constructor.
        return new LocationRequestInternal(locationRequest, clients, hideFromAppOps, coarseOnly, moduleTag, ignoreSettings, delayInaccurate, attributionTag, maxAgeMillis);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationRequestInternal[size];
    }
}
