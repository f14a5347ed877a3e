package com.selnenia.idm.features.launch;

import keys.ClassNames;

import bindings.ViewModelBindingSource;

public final class SplashViewModelBinding implements ViewModelBindingSource {
  /**
   * Combines the ViewModel's class name with ClassNames.keyOf into the key under which the
   * ViewModel is bound.
   */
  public static String viewModelKey() {
    return ClassNames.keyOf(SplashViewModelKey.className());
  }
}
