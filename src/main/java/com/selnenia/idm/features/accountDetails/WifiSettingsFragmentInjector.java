/*
 * One-method contract for injecting members into a WifiSettingsFragment instance.
 */
package com.selnenia.idm.features.accountDetails;

// Injector for WifiSettingsFragment
public interface WifiSettingsFragmentInjector {
  void injectWifiSettingsFragment(WifiSettingsFragment fragment);
}
