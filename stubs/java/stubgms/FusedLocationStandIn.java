// Stand-in for Google Play services' fused location provider (its service lives in the Play services app, which can't run under Robolectric): a FusedLocationProviderClient whose getLastLocation answers with the last location Android's LocationManager has (Robolectric's simulated location in tests); it has no other operation.
package stubgms;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;

public final class FusedLocationStandIn {
    private FusedLocationStandIn() {
    }

    public static FusedLocationProviderClient of(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getLastLocation") && args == null) {
                        return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                    }
                    // Every other call, even equals and hashCode, throws here; the Play services
                    // client answers them.
                    throw new UnsupportedOperationException(method.getName() + " is not part of this stand-in");
                });
    }
}
