package com.selnenia.idm.features.applyOnline;

/**
 * Implemented by the component returned from generatedComponent(); it fills the dependencies of an
 * ApplyOnlineFragment.
 */
public interface ApplyOnlineFragmentInjector {
    void injectFragment(ApplyOnlineFragment fragment);
}
