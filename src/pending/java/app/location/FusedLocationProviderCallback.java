/*
 * Binder callback through which the location service delivers location results and availability
 * changes.
 */
package app.location;

import android.os.IInterface;
import android.os.RemoteException;

public interface FusedLocationProviderCallback extends IInterface {
    void onLocationAvailability() throws RemoteException;
    void onLocationResult(FusedLocationResult result) throws RemoteException;
}
