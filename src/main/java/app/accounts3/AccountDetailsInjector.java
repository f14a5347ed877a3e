package app.accounts3;

import com.selnenia.idm.features.myAccounts.AccountDetailsFragment;

/**
 * Declares the single call that injects dependencies into an AccountDetailsFragment.
 */
public interface AccountDetailsInjector {
  void injectFragment(AccountDetailsFragment accountDetailsFragment);
}
