/*
 * Implements LocationCallbacksApi without adding any members of its own.
 */
package app.location;

import locationapi.LocationCallbacksApi;

public final class EmptyCallbacks implements LocationCallbacksApi {
}
