package app.models;

import com.selnenia.idm.features.more.LatestNewsDetailsFragment;

/**
 * Injects the members of a {@link LatestNewsDetailsFragment}.
 */
public interface LatestNewsDetailsInjector {
  /**
   * Called once per fragment from the base class after its component exists.
   */
  void injectLatestNewsDetailsFragment(LatestNewsDetailsFragment latestNewsDetailsFragment);
}
