/*
 * Single method through which the component injects a PushFragment.
 */
package com.selnenia.idm.features.launch;

public interface PushFragmentInjector {
  void injectPushFragment(PushFragment pushFragment);
}
