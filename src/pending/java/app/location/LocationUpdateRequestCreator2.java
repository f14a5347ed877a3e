/*
 * Rebuilds a LocationUpdateRequest2 from a parcel. It reads tagged fields in whatever order they
 * appear, while the data position is below the bound from y, and then passes them to the
 * constructor.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationUpdateRequestCreator2 implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int parcelEnd = SafeParcelReader.y(parcel);
      // Holds the version field; it stays 1 when field 1 is absent, while any other field missing
      // from the parcel stays null.
      int pos = 1;
      LocationRequestInternal request = null;
      IBinder callback = null;
      IBinder removeCallback = null;
      PendingIntent intent = null;
      IBinder fusedCallback = null;
      String tag = null;
      while(parcel.dataPosition() < parcelEnd) {
         int header = SafeParcelReader.q(parcel);
         // The field ids match those written by LocationUpdateRequest2.writeToParcel; any id
         // without a case goes to x.
         switch(SafeParcelReader.i(header)) {
         case 1:
            pos = SafeParcelReader.s(parcel, header);
            break;
         case 2:
            request = SafeParcelReader.c(parcel, header, LocationRequestInternal.CREATOR);
            break;
         case 3:
            callback = SafeParcelReader.r(parcel, header);
            break;
         case 4:
            intent = SafeParcelReader.c(parcel, header, PendingIntent.CREATOR);
            break;
         case 5:
            removeCallback = SafeParcelReader.r(parcel, header);
            break;
         case 6:
            fusedCallback = SafeParcelReader.r(parcel, header);
            break;
         case 8:
            tag = SafeParcelReader.d(parcel, header);
            break;
         default:
            SafeParcelReader.x(parcel, header);
         }
      }

      SafeParcelReader.h(parcel, parcelEnd);
      // Binders from fields 3, 5 and 6 are passed as the constructor's first, second and third
      // binder, matching the order it expects.
      return new LocationUpdateRequest2(pos, request, callback, removeCallback, intent, fusedCallback, tag);
   }

   public final Object[] newArray(int size) {
      return new LocationUpdateRequest2[size];
   }
}
