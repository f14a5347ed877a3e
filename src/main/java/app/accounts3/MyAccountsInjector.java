package app.accounts3;

import com.selnenia.idm.features.myAccounts.MyAccountsFragment;

/**
 * Declares the single call that injects dependencies into a MyAccountsFragment.
 */
public interface MyAccountsInjector {
  void injectFragment(MyAccountsFragment myAccountsFragment);
}
