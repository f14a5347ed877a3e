/*
 * HiltCancelAccountConfirmationFragment casts its generated component to this type and calls it on
 * attach.
 */
package com.selnenia.idm.features.accountDetails;

// Injector for CancelAccountConfirmationFragment
public interface CancelAccountConfirmationFragmentInjector {
  void injectCancelAccountConfirmationFragment(CancelAccountConfirmationFragment fragment);
}
