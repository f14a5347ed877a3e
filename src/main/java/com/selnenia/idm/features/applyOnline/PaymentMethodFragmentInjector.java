package com.selnenia.idm.features.applyOnline;

/**
 * Implemented by the component returned from generatedComponent(); it fills the dependencies of a
 * PaymentMethodFragment.
 */
public interface PaymentMethodFragmentInjector {
    void injectPaymentMethodFragment(PaymentMethodFragment fragment);
}
