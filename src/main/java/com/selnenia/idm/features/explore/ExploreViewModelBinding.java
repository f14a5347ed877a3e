package com.selnenia.idm.features.explore;

import app.support.Preconditions;

import dagger.internal.Factory;

public final class ExploreViewModelBinding implements Factory<String> {
  /**
   * The ViewModel's class name, checked not null as a provided value, is the key under which the
   * ViewModel is bound.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ExploreViewModelKey.className());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
