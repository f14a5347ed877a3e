package app.models;

import com.selnenia.idm.features.more.TrackMyApplicationEnterPhoneFragment;

/**
 * Injects the members of a {@link TrackMyApplicationEnterPhoneFragment}.
 */
public interface TrackMyApplicationEnterPhoneInjector {
  /**
   * Called once per fragment from the base class after its component exists; the fragment must
   * already be attached.
   */
  void injectTrackMyApplicationEnterPhoneFragment(TrackMyApplicationEnterPhoneFragment trackMyApplicationEnterPhoneFragment);
}
