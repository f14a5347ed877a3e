package com.selnenia.idm.features.products;

import checks.Checks;
import factory.Factory;

public final class ProductKeys implements Factory {
  /**
   * This name serves as the view model key; a null value fails the check.
   */
  public static String getViewModelKey() {
    return Checks.checkNotNull(ProductsViewModelClassName.viewModelClassName());
  }
}
