/*
 * Pairs a holder with a task source. complete sets the task result to null and getHolder returns
 * the holder. setHolder always throws IllegalStateException, so the holder stays fixed for the
 * object's lifetime.
 */
package app.location;

import tasks.ResultTaskSource;

final class ListenerCallback implements ModelKeys {
   final com.google.android.gms.common.api.internal.d_2 holder;
   final ResultTaskSource taskSource;

   ListenerCallback(LocationClientImpl client, com.google.android.gms.common.api.internal.d_2 holder, ResultTaskSource taskSource) {
      this.holder = holder;
      this.taskSource = taskSource;
   }

   public final com.google.android.gms.common.api.internal.d_2 getHolder() {
      return this.holder;
   }

   public final void complete() {
      this.taskSource.setResult((Object)null);
   }

   public final void setHolder(com.google.android.gms.common.api.internal.d_2 holder) {
      throw new IllegalStateException();
   }
}
