/*
 * Binder stub for LocationStatusCallback under its interface descriptor; it decodes incoming
 * transactions into onLocationStatus calls for subclasses.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends InterfaceStub implements LocationStatusCallback {
   public LocationStatusCallbackStub() {
      super("com.google.android.gms.location.internal.ILocationStatusCallback");
   }

   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only transaction code 1 is handled: Status and then Location are read in the order the
      // sender wrote them, and checkEnd runs before dispatch; any other code returns false.
      if(code == 1) {
         Status status = (Status)ParcelHelper.readParcelable(data, Status.CREATOR);
         Location location = (Location)ParcelHelper.readParcelable(data, Location.CREATOR);
         ParcelHelper.checkEnd(data);
         this.onLocationStatus(status, location);
         return true;
      } else {
         return false;
      }
   }
}
