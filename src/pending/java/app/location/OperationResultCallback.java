/*
 * Status callback stub that completes its task source by passing the received status and the
 * stored value to StatusTasks.completeWith.
 */
package app.location;

import com.google.android.gms.common.api.Status;

import apiclient.StatusCallback;
import apiclient.StatusTasks;
import tasks.ResultTaskSource;

final class OperationResultCallback extends StatusCallback.Stub {
   final Object value;
   final ResultTaskSource taskSource;

   OperationResultCallback(LocationClientImpl client, Object value, ResultTaskSource task) {
      this.value = value;
      this.taskSource = task;
   }

   public final void onStatus(Status status) {
      StatusTasks.completeWith(status, value, taskSource);
   }
}
