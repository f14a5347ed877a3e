/*
 * Forwards a failed task's exception to the stored task source; a successful task leaves the
 * source untouched.
 */
package app.location;

import tasks.CompleteListener;
import tasks.ResultTask;
import tasks.ResultTaskSource;

public final class CompletionListener implements CompleteListener {
   public final ResultTaskSource source;

   public CompletionListener(ResultTaskSource source) {
      this.source = source;
   }

   public final void onComplete(ResultTask task) {
      final ResultTaskSource source = this.source;
      int tag = LocationClientImpl.TAG;
      if(!task.isSuccessful()) {
         Object value = task.getFailure();
         // A failed task with a null failure throws NullPointerException here, before the cast.
         value.getClass();
         source.setFailure((Exception) value);
      }
   }
}
