package app.models;

import com.selnenia.idm.features.more.MoreFragment;

/**
 * Injects the members of a {@link MoreFragment}.
 */
public interface MoreInjector {
  /**
   * Called once per fragment from the base class after its component exists.
   */
  void injectMoreFragment(MoreFragment moreFragment);
}
