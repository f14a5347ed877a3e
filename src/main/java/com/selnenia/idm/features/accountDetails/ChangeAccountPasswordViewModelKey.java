/*
 * Exposes ChangeAccountPasswordViewModelName.getName() as a key, both statically and through
 * Factory.get, and fails through checkNotNullFromProvides if the name is null.
 */
package com.selnenia.idm.features.accountDetails;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Key for ChangeAccountPasswordViewModel, derived from its class name. */
public final class ChangeAccountPasswordViewModelKey implements Factory {
	public static String getKey() {
		return Preconditions.checkNotNullFromProvides(ChangeAccountPasswordViewModelName.getName());
	}

	@Override
	public String get() {
		return getKey();
	}
}
