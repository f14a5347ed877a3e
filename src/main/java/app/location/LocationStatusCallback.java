/*
 * Declares the binder interface through which a remote caller delivers a Status together with a
 * Location; each call can fail with RemoteException.
 */
package app.location;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface LocationStatusCallback extends IInterface {
   void onLocationStatus(Status status, Location location) throws RemoteException;
}
