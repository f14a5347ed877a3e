package com.selnenia.idm.features.products;

/**
 * Injects dependencies into a {@link ProductsFragment2}.
 */
public interface FragmentInjector {
  /**
   * generatedComponent() must implement this, or the cast in inject fails.
   */
  void inject(ProductsFragment2 fragment);
}
