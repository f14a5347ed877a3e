/*
 * Contract for filling an App instance's dependencies with one inject call.
 */
package app.core;

import com.selnenia.idm.app.App;

public interface AppInjector {
  void inject(App app);
}
