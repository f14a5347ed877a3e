/*
 * Contract a component exposes to inject one given RegisterFragment instance.
 */
package app.forms;

import com.selnenia.idm.features.authentication.RegisterFragment;

public interface RegisterFragmentInjector {
  void inject(RegisterFragment instance);
}
