/*
 * Returns the fixed, fully qualified view-model class name that ApplyOnlineViewModelKey hands out.
 */
package com.selnenia.idm.features.applyOnline;

public final class ApplyOnlineViewModelClassName {
    public static java.lang.String getClassName() {
        return "com.selnenia.idm.features.applyOnline.ApplyOnlineViewModel";
    }
}
