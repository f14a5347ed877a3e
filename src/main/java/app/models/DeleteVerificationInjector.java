package app.models;

import com.selnenia.idm.features.more.DeleteVerificationFragment;

/**
 * Injects the members of a {@link DeleteVerificationFragment}.
 */
public interface DeleteVerificationInjector {
  /**
   * Called once per fragment from the base class after its component exists.
   */
  void injectDeleteVerificationFragment(DeleteVerificationFragment deleteVerificationFragment);
}
