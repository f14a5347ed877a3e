/*
 * Parcelable request that carries a version, a LocationRequestInternal, up to three callback
 * binders, a PendingIntent and a tag. LocationUpdateRequestCreator2 calls the constructor with raw
 * IBinders. The constructor turns each non-null binder into its interface and leaves null ones
 * null, and writeToParcel turns them back into binders. The field ids written here, 1 to 6 and 8,
 * must match the cases in the creator's switch for each value to reach its field.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import locationapi.LocationCallbackBinder;
import locationapi.LocationCallbackBinderStub;
import locationapi.LocationListenerBinder;
import locationapi.LocationListenerBinderStub;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

@Deprecated
public final class LocationUpdateRequest2 extends ParcelableBase {
   public static final Parcelable.Creator<LocationUpdateRequest2> CREATOR = new LocationUpdateRequestCreator2();
   private final int version;
   private final LocationRequestInternal request;
   private final LocationCallbackBinder callback;
   private final PendingIntent pendingIntent;
   private final LocationListenerBinder removeCallback;
   private final FusedLocationProviderCallback fusedCallback;
   private final String tag;

   /**
    * binder0, binder1 and binder2 come from parcel fields 3, 5 and 6 respectively.
    */
   LocationUpdateRequest2(int version, LocationRequestInternal request, IBinder binder0, IBinder binder1, PendingIntent pendingIntent, IBinder binder2, String tag) {
      this.version = version;
      this.request = request;
      FusedLocationProviderCallback fusedProviderCallbackProxy = null;
      LocationCallbackBinder iLocationCallback;
      if(binder0 == null) {
         iLocationCallback = null;
      } else {
         iLocationCallback = LocationCallbackBinderStub.asInterface(binder0);
      }

      this.callback = iLocationCallback;
      this.pendingIntent = pendingIntent;
      LocationListenerBinder iLocationListener;
      if(binder1 == null) {
         iLocationListener = null;
      } else {
         iLocationListener = LocationListenerBinderStub.asInterface(binder1);
      }

      this.removeCallback = iLocationListener;
      if(binder2 != null) {
         // A binder living in this process returns its local object, which is used directly; a
         // remote binder has no matching local interface and is wrapped in
         // FusedLocationProviderCallbackProxy.
         IInterface iInterface = binder2.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
         if(iInterface instanceof FusedLocationProviderCallback) {
            fusedProviderCallbackProxy = (FusedLocationProviderCallback)iInterface;
         } else {
            fusedProviderCallbackProxy = new FusedLocationProviderCallbackProxy(binder2);
         }
      }

      this.fusedCallback = fusedProviderCallbackProxy;
      this.tag = tag;
   }

   public final void writeToParcel(Parcel dest, int parcelableFlags) {
      // The position returned by begin is passed back to finish after the last field, so every
      // field must be written between the two calls.
      int pos = ParcelWriter.begin(dest);
      ParcelWriter.writeInt(dest, 1, this.version);
      ParcelWriter.writeParcelable(dest, 2, this.request, parcelableFlags, false);
      LocationCallbackBinder locationCallback = this.callback;
      IBinder binder;
      // Each interface field is written as its underlying binder, or as null when absent, which
      // mirrors the conversion done in the constructor.
      if(locationCallback == null) {
         binder = null;
      } else {
         binder = locationCallback.asBinder();
      }

      ParcelWriter.writeBinder(dest, 3, binder, false);
      ParcelWriter.writeParcelable(dest, 4, this.pendingIntent, parcelableFlags, false);
      LocationListenerBinder listener = this.removeCallback;
      IBinder listenerBinder;
      if(listener == null) {
         listenerBinder = null;
      } else {
         listenerBinder = listener.asBinder();
      }

      ParcelWriter.writeBinder(dest, 5, listenerBinder, false);
      FusedLocationProviderCallback callback = this.fusedCallback;
      IBinder callbackBinder;
      if(callback == null) {
         callbackBinder = null;
      } else {
         callbackBinder = callback.asBinder();
      }

      ParcelWriter.writeBinder(dest, 6, callbackBinder, false);
      // The tag uses field id 8; no field with id 7 is written.
      ParcelWriter.writeString(dest, 8, this.tag, false);
      ParcelWriter.finish(dest, pos);
   }
}
