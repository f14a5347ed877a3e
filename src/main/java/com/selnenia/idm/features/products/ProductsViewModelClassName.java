package com.selnenia.idm.features.products;

/**
 * Holds the class name of the products view model.
 */
public final class ProductsViewModelClassName {
  /**
   * Returns the fully qualified class name of the products view model.
   */
  public static String viewModelClassName() {
    // This string must be updated whenever the class is renamed or moved.
    return "com.selnenia.idm.features.products.ProductsViewModel";
  }
}
