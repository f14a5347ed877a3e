/*
 * API client for the location service, built on an Activity and registered under LOCATION_API,
 * which pairs LocationClientFactory with CLIENT_KEY. getCurrentLocation turns the requested type
 * into a SingleLocationRequest. It then wraps that request with the cancel signal in a
 * LocationApiCall and passes the built call to e, returning the resulting task.
 */
package app.location;

import android.app.Activity;
import android.location.Location;

import locationapi.CurrentLocationSource;
import locationapi.SingleLocationRequest;
import tasks.CancelSignal;
import tasks.ResultTask;

public final class LocationClient extends com.google.android.gms.common.api.b_2 implements CurrentLocationSource {
   final static com.google.android.gms.common.api.a_2.g_2 CLIENT_KEY = new com.google.android.gms.common.api.a_2.g_2();
   public final static com.google.android.gms.common.api.a_2 LOCATION_API;

   public LocationClient(Activity context) {
      super(context, LOCATION_API, com.google.android.gms.common.api.a_2.d_2.a, com.google.android.gms.common.api.b_2.a_2.c);
   }

   public final ResultTask<Location> getCurrentLocation(int type, CancelSignal cancelSignal) {

      SingleLocationRequest.Builder builder = new SingleLocationRequest.Builder();
      builder.setType(type);
      SingleLocationRequest request = builder.build();

      return e(com.google.android.gms.common.api.internal.f_2.a().b(new LocationApiCall(request, cancelSignal)).e(2415).a());
   }

   static {
      // CLIENT_KEY's initializer comes earlier in the text, so the key is already set when this
      // API object is built.
      LOCATION_API = new com.google.android.gms.common.api.a_2("LocationServices.API", new LocationClientFactory(), CLIENT_KEY);
   }
}
