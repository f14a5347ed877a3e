package com.selnenia.idm.features.products;

/**
 * Injects dependencies into a {@link ProductsFragment}.
 */
public interface ProductsFragmentInjector {
  /**
   * generatedComponent() must implement this, or the cast in inject fails.
   */
  void inject(ProductsFragment fragment);
}
