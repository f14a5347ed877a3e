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
    private final CancelSignal cancelSignal;

    /**
     * The cancel signal is stored and passed on with the request.
     */
    public LocationApiCall(CurrentLocationQuery request, CancelSignal cancelSignal) {
        this.request = request;
        this.cancelSignal = cancelSignal;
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
        // Passes the cancel signal so this call can be cancelled through it.
        locationClient.getCurrentLocation(locationRequest, cancelSignal, taskSource);
    }
}
