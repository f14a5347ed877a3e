/*
 * Callback stub tied to a LocationListenerBinder and a task source. A result completes the task
 * source from the result's status through StatusTasks.complete. An availability call is forwarded
 * to the binder's onRemoved, which may throw RemoteException.
 */
package app.location;

import android.os.RemoteException;

import apiclient.StatusTasks;
import locationapi.LocationListenerBinder;
import tasks.ResultTaskSource;

final class LocationIntentRemovalTask extends FusedLocationProviderCallbackStub {
   final LocationListenerBinder callback;
   final ResultTaskSource taskSource;

   LocationIntentRemovalTask(ResultTaskSource task, LocationListenerBinder callback) {
      this.taskSource = task;
      this.callback = callback;
   }

   public final void onLocationResult(FusedLocationResult result) {
      StatusTasks.complete(result.getStatus(), taskSource);
   }

   public final void onLocationAvailability() throws RemoteException {
      callback.onRemoved();
   }
}
