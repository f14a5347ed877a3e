package com.selnenia.idm.features.applyOnline;

/**
 * Implemented by the component returned from generatedComponent(); it fills the dependencies of a
 * SelectPlanGroupFragment.
 */
public interface SelectPlanGroupFragmentInjector {
    void injectSelectPlanGroupFragment(SelectPlanGroupFragment fragment);
}
