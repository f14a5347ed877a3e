/*
 * Client-side view of the remote location manager service; LocationServiceProxy sends each method
 * as one Binder transaction, and results come back either as return values or through the
 * StatusReceiver or LocationStatusCallback argument passed in.
 */
package app.location;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

import calls.StatusReceiver;
import common.RemoteCancelToken;
import locationapi.CurrentLocationQuery;
import locationapi.LastLocationQuery;

public interface LocationServiceInterface extends IInterface {
    /**
     * The registration and the LocationRequest travel as separate arguments.
     */
    void requestLocationUpdates(LocationUpdateRequest locationUpdateRequest, LocationRequest locationRequest, StatusReceiver callback)
            throws RemoteException;

    @Deprecated
    void getLastLocationWithRequest(LocationUpdateRequest2 locationUpdateRequest2) throws RemoteException;

    void removeLocationUpdatesByIntent(LocationUpdateRequest locationUpdateRequest, StatusReceiver callback)
            throws RemoteException;

    /**
     * Only this method and getLastLocation return a value from the service.
     */
    @Deprecated
    RemoteCancelToken requestCancellableLocation(CurrentLocationQuery locationRequest, LocationStatusCallback locationStatusCallback)
            throws RemoteException;

    @Deprecated
    void addGeofences(LastLocationQuery request, LocationStatusCallback locationStatusCallback)
            throws RemoteException;

    @Deprecated
    Location getLastLocation() throws RemoteException;
}
