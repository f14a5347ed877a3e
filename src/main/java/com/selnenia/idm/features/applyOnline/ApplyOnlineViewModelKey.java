package com.selnenia.idm.features.applyOnline;

import db.d_2;
import rb.a_2;

public final class ApplyOnlineViewModelKey implements a_2 {
    public static java.lang.String getKey() {
        // Derived from the class name string, so renaming the view model without updating that
        // string breaks the key.
        return  d_2.d(ApplyOnlineViewModelClassName.getClassName());
    }
}
