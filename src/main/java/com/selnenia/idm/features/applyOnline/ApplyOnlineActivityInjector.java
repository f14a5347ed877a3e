package com.selnenia.idm.features.applyOnline;

/**
 * Implemented by the component returned from generatedComponent(); it fills the dependencies of the concrete
 * ApplyOnlineActivity.
 */
public interface ApplyOnlineActivityInjector {

    void injectActivity(ApplyOnlineActivity activity);
}
