/*
 * Single method through which the component injects a MainActivity.
 */
package com.selnenia.idm.features.home;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
