package app.accounts3;

import com.selnenia.idm.features.myAccounts.AccountConsumptionDetailsFragment;

/**
 * Declares the single call that injects dependencies into an AccountConsumptionDetailsFragment.
 */
public interface AccountConsumptionDetailsInjector {
  void injectFragment(AccountConsumptionDetailsFragment accountConsumptionDetailsFragment);
}
