/*
 * Supplies the view-model class name as a Dagger Factory value; get() returns the same string that
 * getKey() checks for null.
 */
package com.selnenia.idm.features.applyOnline;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplyOnlineViewModelKey implements Factory {
    public static java.lang.String getKey() {
        return  Preconditions.checkNotNullFromProvides(ApplyOnlineViewModelClassName.getClassName());
    }

    @Override
    public String get() {
        return getKey();
    }
}
