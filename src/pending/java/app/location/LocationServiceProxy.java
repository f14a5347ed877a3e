/*
 * Sends LocationServiceInterface calls to a remote IBinder under the location manager service
 * descriptor. Each method fills a parcel from obtainData in a fixed argument order and sends it
 * with its own transaction code; the two methods with results use transactForReply, read the value
 * out of the returned parcel and then recycle it.
 */
package app.location;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

import calls.StatusReceiver;
import common.RemoteCancelToken;
import locationapi.CurrentLocationQuery;
import locationapi.LastLocationQuery;

public final class LocationServiceProxy
        extends InterfaceProxy
        implements LocationServiceInterface {
    LocationServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void requestLocationUpdates(LocationUpdateRequest locationUpdateRequest, 
                                             LocationRequest locationRequest,
                                             StatusReceiver callback) throws RemoteException {
        Parcel parcel = obtainData();
        // Write order must match the order the receiving side reads: the registration, then the
        // LocationRequest, then the callback binder.
        ParcelHelper.writeParcelable(parcel, locationUpdateRequest);
        ParcelHelper.writeParcelable(parcel, locationRequest);
        ParcelHelper.writeInterface(parcel, callback);
        // Transaction codes select the method on the service side, so each must match the
        // service's numbering.
        transact(88, parcel);
    }

    @Override
    public final void getLastLocationWithRequest(LocationUpdateRequest2 locationUpdateRequest2) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, locationUpdateRequest2);
        transact(59, parcel);
    }

    @Override
    public final void removeLocationUpdatesByIntent(LocationUpdateRequest locationUpdateRequest, StatusReceiver callback) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, locationUpdateRequest);
        ParcelHelper.writeInterface(parcel, callback);
        transact(89, parcel);
    }

    @Override
    public final RemoteCancelToken requestCancellableLocation(CurrentLocationQuery request, LocationStatusCallback locationStatusCallback) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeInterface(parcel, locationStatusCallback);
        // From here parcel refers to the reply, which carries the cancel token's binder.
        parcel = transactForReply(87, parcel);
        RemoteCancelToken cancelToken = RemoteCancelToken.Stub.asInterface(parcel.readStrongBinder());
        // Recycled only after the binder has been read, since the token is read out of this
        // parcel.
        parcel.recycle();
        return cancelToken;
    }

    @Override
    public final void addGeofences(LastLocationQuery request, LocationStatusCallback locationStatusCallback) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeInterface(parcel, locationStatusCallback);
        transact(82, parcel);
    }

    @Override
    public final Location getLastLocation() throws RemoteException {
        // No arguments are written; code 7 alone asks for the last location, which is read from
        // the reply.
        Parcel parcel = transactForReply(7, obtainData());
        Location location = (Location)ParcelHelper.readParcelable(parcel, Location.CREATOR);
        parcel.recycle();
        return location;
    }
}
