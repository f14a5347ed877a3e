package app.accounts3;

import com.selnenia.idm.features.myAccounts.AccountFragment;

/**
 * Declares the single call that injects dependencies into an AccountFragment.
 */
public interface AccountInjector {
  void injectFragment(AccountFragment accountFragment);
}
