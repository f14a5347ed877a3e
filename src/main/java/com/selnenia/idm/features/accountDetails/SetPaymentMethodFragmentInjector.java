/*
 * One-method contract for injecting members into a SetPaymentMethodFragment instance.
 */
package com.selnenia.idm.features.accountDetails;

// Injector for SetPaymentMethodFragment
public interface SetPaymentMethodFragmentInjector {
  void injectSetPaymentMethodFragment(SetPaymentMethodFragment fragment);
}
