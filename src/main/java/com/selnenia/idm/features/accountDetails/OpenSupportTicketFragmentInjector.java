/*
 * HiltOpenSupportTicketFragment casts its generated component to this type and calls it on attach.
 */
package com.selnenia.idm.features.accountDetails;

// Injector for OpenSupportTicketFragment
public interface OpenSupportTicketFragmentInjector {
  void injectOpenSupportTicketFragment(OpenSupportTicketFragment fragment);
}
