package com.selnenia.idm.features.accountDetails;

/**
 * Holds the fully qualified name of SetPaymentMethodViewModel.
 */
public final class SetPaymentMethodViewModelName {
    /**
     * Returns the fully qualified name of SetPaymentMethodViewModel.
     */
    public static String getName() {
        // Must match the view model's fully qualified class name exactly, since its key is derived
        // from it.
        return "com.selnenia.idm.features.accountDetails.SetPaymentMethodViewModel";
    }
}
