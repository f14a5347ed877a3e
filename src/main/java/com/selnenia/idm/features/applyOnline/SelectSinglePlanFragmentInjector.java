package com.selnenia.idm.features.applyOnline;

/**
 * Implemented by the component returned from generatedComponent(); it fills the dependencies of a
 * SelectSinglePlanFragment.
 */
public interface SelectSinglePlanFragmentInjector {
    void injectSelectSinglePlanFragment(SelectSinglePlanFragment fragment);
}
