/*
 * Fused-provider callback stub that completes its task source from a result's status together with
 * the stored value; availability calls do nothing.
 */
package app.location;

import apiclient.StatusTasks;
import tasks.ResultTaskSource;

final class TaskCompletionCallback extends FusedLocationProviderCallbackStub {
   final Object value;
   final ResultTaskSource taskSource;

   TaskCompletionCallback(Object value, ResultTaskSource task) {
      this.value = value;
      this.taskSource = task;
   }

   public final void onLocationResult(FusedLocationResult result) {
      StatusTasks.completeWith(result.getStatus(), value, taskSource);
   }

   public final void onLocationAvailability() {
   }
}
