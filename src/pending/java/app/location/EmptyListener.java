/*
 * Implements LocationListenerApi without adding any members of its own.
 */
package app.location;

import locationapi.LocationListenerApi;

public final class EmptyListener implements LocationListenerApi {
}
