package com.selnenia.idm.features.explore;

import keys.ClassNames;

import bindings.ViewModelBindingSource;

public final class ExploreViewModelBinding implements ViewModelBindingSource {
  /**
   * Combines the ViewModel's class name with ClassNames.keyOf into the key under which the
   * ViewModel is bound.
   */
  public static String viewModelKey() {
    return ClassNames.keyOf(ExploreViewModelKey.className());
  }
}
