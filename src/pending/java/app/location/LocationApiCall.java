package app.location;

import android.os.RemoteException;

import calls.RemoteOperation;
import locationapi.CurrentLocationQuery;
import tasks.CancelSignal;
import tasks.TaskSource;

/**
 * Remote operation that asks the client for a current location and completes the given task
 * source.
 */
public final class LocationApiCall implements RemoteOperation {
    public final CurrentLocationQuery request;

    /**
     * The cancel signal is accepted but not stored.
     */
    public LocationApiCall(CurrentLocationQuery request, CancelSignal cancelSignal) {
        this.request = request;
    }

    @Override
    public final void accept(
            Object locationClientObject,
            Object locationClientTaskSourceObject
    ) throws RemoteException {
        CurrentLocationQuery locationRequest = request;
        LocationServiceClient locationClient = (LocationServiceClient) locationClientObject;
        TaskSource taskSource = (TaskSource) locationClientTaskSourceObject;
        com.google.android.gms.common.api.a_2 api = LocationClient.LOCATION_API;
        // Passes null where a cancel signal could go, so this call is never cancelled through it.
        locationClient.getCurrentLocation(locationRequest, null, taskSource);
    }
}
