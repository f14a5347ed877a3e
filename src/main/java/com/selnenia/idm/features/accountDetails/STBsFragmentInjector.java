/*
 * Single-method injector that the STBs base fragment casts its component to.
 */
package com.selnenia.idm.features.accountDetails;

public interface STBsFragmentInjector {
  void inject(STBsFragment stbsFragment);
}
