/*
 * Completes a task source from a status callback by handing the status and location to
 * StatusTasks.completeWith.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.common.api.Status;

import apiclient.StatusTasks;
import tasks.ResultTaskSource;

final class LocationStatusTask extends LocationStatusCallbackStub {
   final ResultTaskSource taskSource;

   LocationStatusTask(LocationClientImpl client, ResultTaskSource task) {
      this.taskSource = task;
   }

   public final void onLocationStatus(Status status, Location location) {
      StatusTasks.completeWith(status, location, taskSource);
   }
}
