/*
 * Base for location operations whose result is a Status: it binds each operation to
 * LocationClient.LOCATION_API, and e returns the given Status itself as the result.
 */
package app.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import results.ApiResult;

abstract class LocationStatusOperation extends com.google.android.gms.common.api.internal.b_2 {
    public LocationStatusOperation(GoogleApiClient googleApiClient) {
        super(LocationClient.LOCATION_API, googleApiClient);
    }
    
    @Override
    public final void b(Object obj) {
        super.b((ApiResult)obj);
    }

    @Override
    public final ApiResult e(Status status) {
        return status;
    }
}
