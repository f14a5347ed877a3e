package com.selnenia.idm.features.applyOnline;

/**
 * Implemented by the component returned from generatedComponent(); it fills the dependencies of a
 * SelectAddressFragment.
 */
public interface SelectAddressFragmentInjector {
    void injectSelectAddressFragment(SelectAddressFragment fragment);
}
