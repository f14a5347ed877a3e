/*
 * Contract a component exposes to inject one given EnrollFragment instance.
 */
package app.forms;

import com.selnenia.idm.features.authentication.EnrollFragment;

public interface EnrollFragmentInjector {
  void inject(EnrollFragment instance);
}
