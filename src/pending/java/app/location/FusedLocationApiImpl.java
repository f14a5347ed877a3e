/*
 * Implements the location provider API over a GoogleApiClient. getLastLocation turns the
 * task-based client call into a blocking one, limited to 30 seconds, by pairing a latch with an
 * atomic reference that a completion listener fills; the update methods instead build operation
 * objects and pass them to googleApiClient.e.
 */
package app.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import calls.ResultSink;
import common.Checks;
import locationapi.LastLocationQuery;
import locationapi.LocationProviderApi;
import locationapi.LocationUpdateListener;
import results.PendingApiResult;
import tasks.TaskSource;

public final class FusedLocationApiImpl implements LocationProviderApi {
    /**
     * The returned source's task forwards its completion to the given sink through a
     * ResultSinkListener.
     */
    static TaskSource createTask(ResultSink task) {
        TaskSource source = new TaskSource();
        source.getTask().addCompleteListener(new ResultSinkListener(task));
        return source;
    }

    @Override
    public final Location getLastLocation(GoogleApiClient googleApiClient) {
        Checks.checkArgument(googleApiClient != null, "GoogleApiClient parameter is required.");
        LocationServiceClient client = (LocationServiceClient)googleApiClient.f(LocationClient.CLIENT_KEY);
        boolean interrupted = false;
        AtomicReference<Location> reference = new AtomicReference<Location>();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        TaskSource taskSource = new TaskSource();
        try {
            // Any exception while starting the request makes the method return null instead of
            // throwing.
            client.getLastLocation(new LastLocationQuery.Builder().build(), taskSource);
        }
        catch (Exception exception) {
            return null;
        }
        // Only this listener holds the latch, so the wait below can end early only through it.
        taskSource.getTask().addCompleteListener(new LastLocationListener(reference, countDownLatch));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long remainingNanos = timeUnit.toNanos(30L);
        long start = System.nanoTime();
        boolean completed;
        // Waits up to 30 seconds even when interrupted, then restores the interrupt flag.
        try {
            while (true) {
                try {
                    completed = countDownLatch.await((long)remainingNanos, TimeUnit.NANOSECONDS);
                    break;
                }
                catch (InterruptedException interruptedException) {
                    interrupted = true;
                    // Remaining time is recomputed from the first start, so interrupts never
                    // stretch the total wait: interrupted at 12 seconds, the next await gets about
                    // 18.
                    remainingNanos = start + timeUnit.toNanos(30L) - System.nanoTime();
                }
            }
        }
        finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // False means the 30 seconds ran out, which also yields null.
        if (completed) {
            return reference.get();
        }
        return null;
    }

    @Override
    public final PendingApiResult<Status> requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationUpdateListener listener) {
        // Threads without a looper get null here, so this must be called from a looper thread such
        // as the main thread.
        Looper looper = Looper.myLooper();
        Checks.checkNotNull(looper, "invalid null looper");
        com.google.android.gms.common.api.internal.d_2 listenerHolder = com.google.android.gms.common.api.internal.e_2.a(listener, looper, LocationUpdateListener.class.getSimpleName());
        return googleApiClient.e(new RequestUpdatesOperation(this, googleApiClient, listenerHolder, locationRequest));
    }

    @Override
    public final PendingApiResult<Status> removeLocationUpdates(GoogleApiClient googleApiClient, LocationUpdateListener listener) {
        // Removal passes the listener itself, not a holder built with a looper as in
        // requestLocationUpdates.
        return googleApiClient.e(new RemoveUpdatesOperation(this, googleApiClient, listener));
    }
}
