/*
 * One-method contract for injecting members into a TicketsFragment instance.
 */
package com.selnenia.idm.features.accountDetails;

// Injector for TicketsFragment
public interface TicketsFragmentInjector {
  void injectTicketsFragment(TicketsFragment fragment);
}
