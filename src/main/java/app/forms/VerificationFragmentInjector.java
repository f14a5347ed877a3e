/*
 * Contract a component exposes to inject one given VerificationFragment instance.
 */
package app.forms;

import com.selnenia.idm.features.authentication.VerificationFragment;

public interface VerificationFragmentInjector {
  void inject(VerificationFragment instance);
}
