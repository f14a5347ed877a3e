/*
 * Receiving end of that callback: transactions under the callback descriptor are mapped by code
 * onto the two abstract methods that subclasses implement.
 */
package app.location;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class FusedLocationProviderCallbackStub extends InterfaceStub implements FusedLocationProviderCallback {
    public FusedLocationProviderCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
    
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries one result parcelable and code 2 no payload; any other code returns
        // false, unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onLocationAvailability();
        } else {
            FusedLocationResult result = (FusedLocationResult) ParcelHelper.readParcelable(data, FusedLocationResult.CREATOR);
            ParcelHelper.finishReading(data);
            onLocationResult(result);
        }
        return true;
    }
}
