package app.accounts3;

import com.selnenia.idm.features.myAccounts.AddPrepaidCardFragment;

/**
 * Declares the single call that injects dependencies into an AddPrepaidCardFragment.
 */
public interface AddPrepaidCardInjector {
  void injectFragment(AddPrepaidCardFragment addPrepaidCardFragment);
}
