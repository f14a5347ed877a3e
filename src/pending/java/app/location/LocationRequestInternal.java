/*
 * Wraps a LocationRequest for Binder transport, folding extra per-request options into a copy of
 * it when constructed. The constructor starts a builder from the given request and applies only
 * options that differ from their defaults, so afterwards the wrapped request is the whole state:
 * equality, hashing, text and parcel output all use it alone.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

import common.ClientInfo;
import common.ObjectUtils;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;
import util.WorkSources;

@Deprecated
public final class LocationRequestInternal extends ParcelableBase {
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();
    LocationRequest locationRequest;

    LocationRequestInternal(LocationRequest locationRequest, List<ClientInfo> clients,
                            boolean hideFromAppOps, boolean coarseOnly, String moduleTag, boolean ignoreSettings,
                            boolean delayInaccurate, String attributionTag, long maxAgeMillis) {
        WorkSource workSource;
        LocationRequest.a_2 builder = new LocationRequest.a_2(locationRequest);
        // A null client list skips builder.j entirely; an empty list still calls it, with null
        // rather than an empty WorkSource.
        if (clients != null) {
            if (clients.isEmpty()) {
                workSource = null;
            } else {
                workSource = new WorkSource();
                for (ClientInfo workSourceItem :
                        clients
                ) {
                    // Every client adds its uid and package name to the one WorkSource shared by
                    // the loop.
                    WorkSources.add(workSource, workSourceItem.uid, workSourceItem.packageName);
                }
            }

            builder.j(workSource);
        }

        if (hideFromAppOps) {
            builder.c(1);
        }
        if (coarseOnly) {
            builder.i(2);
        }
        // The first tag wins; the second is only a fallback.
        if (moduleTag != null) {
            builder.h(moduleTag);
        } else if (attributionTag != null) {
            builder.h(attributionTag);
        }
        if (ignoreSettings) {
            builder.g(true);
        }
        if (delayInaccurate) {
            builder.f(true);
        }
        // Long.MAX_VALUE stands for no max age given, so builder.d is only called for a real
        // value.
        if (maxAgeMillis != Long.MAX_VALUE) {
            builder.d(maxAgeMillis);
        }

        this.locationRequest = builder.a();
    }

    @Deprecated
    public static LocationRequestInternal create(String tag, LocationRequest locationRequest) {
        // With every option at its default, this only copies the request through the builder.
        return new LocationRequestInternal(locationRequest, null, false, false, null, false, false, null, Long.MAX_VALUE);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof LocationRequestInternal) {
            object = (LocationRequestInternal) object;
            // Equality compares only the wrapped request, matching hashCode.
            return ObjectUtils.equal(this.locationRequest, ((LocationRequestInternal) object).locationRequest);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.locationRequest.hashCode();
    }

    @Override
    public final String toString() {
        return this.locationRequest.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        LocationRequest locationRequest = this.locationRequest;
        // The request alone is written, as field 1, which the creator reads back; the options need
        // no fields of their own since they already live inside it.
        ParcelWriter.writeParcelable(parcel, (int) 1, (Parcelable) locationRequest, (int) flags, (boolean) false);
        ParcelWriter.finishObject(parcel, start);
    }
}
