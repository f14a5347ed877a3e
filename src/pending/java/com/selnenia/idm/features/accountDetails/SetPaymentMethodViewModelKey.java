package com.selnenia.idm.features.accountDetails;

import keynames.KeyNames;
import keys.KeyHolder;

/**
 * Key for SetPaymentMethodViewModel, derived from its class name.
 */
public final class SetPaymentMethodViewModelKey implements KeyHolder {
    public static String getKey() {
        // The key comes from the class name string, so renaming the view model requires updating
        // that string too.
        return KeyNames.of(SetPaymentMethodViewModelName.getName());
    }
}
