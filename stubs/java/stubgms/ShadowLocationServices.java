// Stand-in, given by the host: a Robolectric shadow (named in src/test/resources/robolectric.properties) of Google Play services' LocationServices, whose fused location client needs the Play services app, which Robolectric doesn't hold; getFusedLocationProviderClient answers with FusedLocationStandIn.
package stubgms;

import android.app.Activity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class ShadowLocationServices {
    /**
     * The Context overload is not shadowed and stays real.
     */
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return FusedLocationStandIn.of(activity);
    }
}
