/*
 * HiltCancelAccountFragment casts its generated component to this type and calls it when attached.
 */
package com.selnenia.idm.features.accountDetails;

// Injector for CancelAccountFragment
public interface CancelAccountFragmentInjector {
  void injectCancelAccountFragment(CancelAccountFragment fragment);
}
