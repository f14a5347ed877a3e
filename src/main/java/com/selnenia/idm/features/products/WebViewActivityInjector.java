package com.selnenia.idm.features.products;

/**
 * Injects dependencies into a {@link WebViewActivity}.
 */
public interface WebViewActivityInjector {
  /**
   * generatedComponent() must implement this, or the cast in inject fails.
   */
  void inject(WebViewActivity activity);
}
