package app.models;

import com.selnenia.idm.features.more.LatestNewsFragment;

/**
 * Injects the members of a {@link LatestNewsFragment}.
 */
public interface LatestNewsInjector {
  /**
   * Called once per fragment from the base class after its component exists.
   */
  void injectLatestNewsFragment(LatestNewsFragment latestNewsFragment);
}
