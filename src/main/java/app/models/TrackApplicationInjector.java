package app.models;

import com.selnenia.idm.features.more.TrackApplicationFragment;

/**
 * Injects the members of a {@link TrackApplicationFragment}.
 */
public interface TrackApplicationInjector {
  /**
   * Called once per fragment from the base class after its component exists.
   */
  void injectTrackApplicationFragment(TrackApplicationFragment trackApplicationFragment);
}
