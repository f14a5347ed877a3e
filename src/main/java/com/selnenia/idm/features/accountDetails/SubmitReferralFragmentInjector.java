/*
 * One-method contract for injecting members into a SubmitReferralFragment instance.
 */
package com.selnenia.idm.features.accountDetails;

// Injector for SubmitReferralFragment
public interface SubmitReferralFragmentInjector {
  void injectSubmitReferralFragment(SubmitReferralFragment fragment);
}
