package com.selnenia.idm.features.applyOnline;

/**
 * Implemented by the component returned from generatedComponent(); it fills the dependencies of a
 * TrackApplicationApplyOnlineFragment.
 */
public interface TrackApplicationApplyOnlineFragmentInjector {
    void injectTrackApplicationApplyOnlineFragment(TrackApplicationApplyOnlineFragment fragment);
}
