/*
 * Declares the single call that injects dependencies into an AccountConsumptionDayDetailsFragment
 * instance.
 */
package app.accounts3;

import com.selnenia.idm.features.myAccounts.AccountConsumptionDayDetailsFragment;

public interface AccountConsumptionDayDetailsInjector {
  void injectFragment(AccountConsumptionDayDetailsFragment accountConsumptionDayDetailsFragment);
}
