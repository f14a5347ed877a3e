package com.selnenia.idm.features.accountDetails;

import keynames.KeyNames;
import keys.KeyHolder;

/** Key for OpenSupportTicketViewModel, derived from its class name. */
public final class OpenSupportTicketViewModelKey implements KeyHolder {
	public static String getKey() {
		// The key comes from the class name string, so renaming the class requires updating that
		// string.
		return KeyNames.of(OpenSupportTicketViewModelName.getName());
	}
}
