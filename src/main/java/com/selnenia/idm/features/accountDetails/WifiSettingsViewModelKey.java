package com.selnenia.idm.features.accountDetails;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/** Key for WifiSettingsViewModel, derived from its class name. */
public final class WifiSettingsViewModelKey implements Factory {
	public static String getKey() {
		// The key comes from the class name string, so renaming the class requires updating that
		// string.
		return Preconditions.checkNotNullFromProvides(WifiSettingsViewModelName.getName());
	}

	@Override
	public String get() {
		return getKey();
	}
}
