package com.selnenia.idm.features.launch;

import app.support.Preconditions;

import dagger.internal.Factory;

public final class SplashViewModelBinding implements Factory<String> {
  /**
   * The ViewModel's class name, checked not null as a provided value, is the key under which the
   * ViewModel is bound.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(SplashViewModelKey.className());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
