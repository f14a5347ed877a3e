/*
 * Declares the single call that injects dependencies into a PlanFragment.
 */
package app.accounts3;

import com.selnenia.idm.features.myAccounts.PlanFragment;

public interface PlanInjector {
  void injectFragment(PlanFragment planFragment);
}
