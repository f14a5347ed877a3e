/*
 * Contract a component exposes to inject one given LoginFragment instance.
 */
package app.forms;

import com.selnenia.idm.features.authentication.LoginFragment;

public interface LoginFragmentInjector {
  void inject(LoginFragment instance);
}
