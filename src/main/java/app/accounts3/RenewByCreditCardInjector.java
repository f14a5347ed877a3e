package app.accounts3;

import com.selnenia.idm.features.myAccounts.RenewByCreditCardFragment;

/**
 * Declares the single call that injects dependencies into a RenewByCreditCardFragment.
 */
public interface RenewByCreditCardInjector {
  void injectFragment(RenewByCreditCardFragment renewByCreditCardFragment);
}
