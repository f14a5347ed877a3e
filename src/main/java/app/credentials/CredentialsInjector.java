package app.credentials;

import com.selnenia.idm.features.forgotPassword.ForgotPasswordFragment;

/**
 * Lets this fragment's component inject dependencies into a ForgotPasswordFragment instance.
 */
public interface CredentialsInjector {
  /**
   * Called once per fragment, from injectIfNecessary on its first attach.
   */
  void inject(ForgotPasswordFragment instance);
}
