package app.accounts3;

import com.selnenia.idm.features.myAccounts.SearchAccountsFragment;

/**
 * Declares the single call that injects dependencies into a SearchAccountsFragment.
 */
public interface SearchAccountsInjector {
  void injectFragment(SearchAccountsFragment searchAccountsFragment);
}
