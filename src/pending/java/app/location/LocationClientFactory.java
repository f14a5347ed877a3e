/*
 * Factory that LOCATION_API uses to create the client: d builds a LocationClientImpl from the
 * context, looper, config and both connection listeners.
 */
package app.location;

import android.content.Context;
import android.os.Looper;

import apiclient.ConnectionFailureListener;
import apiclient.ConnectionListener;
import clientconfig.ClientConfig;

final class LocationClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
   public final com.google.android.gms.common.api.a_2.f_2 d(Context context, Looper looper, ClientConfig factory, Object value, ConnectionListener listener0, ConnectionFailureListener listener1) {
      // The value must be of type c_2, or this cast throws ClassCastException.
      com.google.android.gms.common.api.a_2.d_2.c_2 options = (com.google.android.gms.common.api.a_2.d_2.c_2)value;
      return new LocationClientImpl(context, looper, factory, listener0, listener1);
   }
}
