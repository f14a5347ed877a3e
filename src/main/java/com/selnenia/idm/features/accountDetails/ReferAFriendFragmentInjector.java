/*
 * One-method contract for injecting members into a ReferAFriendFragment instance.
 */
package com.selnenia.idm.features.accountDetails;

// Injector for ReferAFriendFragment
public interface ReferAFriendFragmentInjector {
  void injectReferAFriendFragment(ReferAFriendFragment fragment);
}
