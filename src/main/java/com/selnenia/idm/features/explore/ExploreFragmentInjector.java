/*
 * Single method through which the component injects an ExploreFragment.
 */
package com.selnenia.idm.features.explore;

public interface ExploreFragmentInjector {
  void injectExploreFragment(ExploreFragment exploreFragment);
}
