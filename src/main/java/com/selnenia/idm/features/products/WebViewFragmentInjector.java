package com.selnenia.idm.features.products;

/**
 * Injects dependencies into a {@link WebViewFragment}.
 */
public interface WebViewFragmentInjector {
  /**
   * generatedComponent() must implement this, or the cast in inject fails.
   */
  void inject(WebViewFragment fragment);
}
