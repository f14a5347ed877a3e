/*
 * HiltAccountsActivity's inject calls this after casting generatedComponent() to this type.
 */
package com.selnenia.idm.features.accountDetails;

// Injector for AccountsActivity
public interface AccountsActivityInjector {
  void injectAccountsActivity(AccountsActivity activity);
}
