package com.selnenia.idm.features.products;

/**
 * Injects dependencies into a {@link ProductsPageFragment}.
 */
public interface FragmentInjector {
  /**
   * generatedComponent() must implement this, or the cast in inject fails.
   */
  void inject(ProductsPageFragment fragment);
}
