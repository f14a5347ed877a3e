package app.accounts3;

import com.selnenia.idm.features.myAccounts.SelectExistingAccountFragment;

/**
 * Declares the single call that injects dependencies into a SelectExistingAccountFragment.
 */
public interface SelectExistingAccountInjector {
  void injectFragment(SelectExistingAccountFragment selectExistingAccountFragment);
}
