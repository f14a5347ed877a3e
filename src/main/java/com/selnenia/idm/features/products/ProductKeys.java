/*
 * Supplies the products view model class name as a provided string, throwing if the name comes
 * back null.
 */
package com.selnenia.idm.features.products;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProductKeys implements Factory {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ProductsViewModelClassName.viewModelClassName());
  }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
