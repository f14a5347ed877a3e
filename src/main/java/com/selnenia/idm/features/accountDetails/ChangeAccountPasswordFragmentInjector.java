/*
 * Called by HiltChangeAccountPasswordFragment on attach, after casting its generated component to
 * this type.
 */
package com.selnenia.idm.features.accountDetails;

// Injector for ChangeAccountPasswordFragment
public interface ChangeAccountPasswordFragmentInjector {
  void injectChangeAccountPasswordFragment(ChangeAccountPasswordFragment fragment);
}
