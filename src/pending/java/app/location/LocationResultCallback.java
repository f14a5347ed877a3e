/*
 * Completes a task with the first location result it receives, then unregisters itself under the
 * tag GetCurrentLocation.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;

import locationapi.LocationUpdateCallback;
import tasks.ResultTaskSource;

final class LocationResultCallback extends LocationUpdateCallback {
   final LocationClientImpl client;
   final ResultTaskSource taskSource;

   LocationResultCallback(LocationClientImpl client, ResultTaskSource task) {
      this.client = client;
      this.taskSource = task;
   }

   public final void onLocationResult(LocationResult result) {
      // The result is set before the removal, so a RemoteException from removeListener, which is
      // ignored below, cannot keep the task from completing.
      taskSource.setResult(result.d());

      try {
         client.removeListener(com.google.android.gms.common.api.internal.e_2.c(this, "GetCurrentLocation"), false, new ResultTaskSource());
      } catch (RemoteException e) {
      }
   }
}
