/*
 * Exposes OpenSupportTicketViewModelName.getName() as a key, both statically and through
 * Factory.get, failing via checkNotNullFromProvides on a null name.
 */
package com.selnenia.idm.features.accountDetails;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Key for OpenSupportTicketViewModel, derived from its class name. */
public final class OpenSupportTicketViewModelKey implements Factory {
	public static String getKey() {
		return Preconditions.checkNotNullFromProvides(OpenSupportTicketViewModelName.getName());
	}

	@Override
	public String get() {
		return getKey();
	}
}
