/*
 * Writes dependencies straight into the fields of an App instance, with one static setter per
 * field, so injection code can fill the application from outside. Each setter stores its argument
 * as given and replaces any earlier value.
 */
package app.core;

import com.selnenia.idm.app.App;
import com.selnenia.idm.data.analytics.AnalyticsHandler;
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler;

import app.session.SessionManager;

public final class AppFieldSetters {
  public static void setAnalyticsHandler(App comInjectedApp,
      AnalyticsHandler analyticsHandler) {
    comInjectedApp.analyticsHandler = analyticsHandler;
  }

  public static void setCrashlyticsHandler(App comInjectedApp,
      CrashlyticsHandler crashlytics) {
    comInjectedApp.crashlytics = crashlytics;
  }

  /**
   * Stores the given DataHolder in the app's dataHolder field.
   */
  public static void setConfigProvider(App comInjectedApp,
      AppDependencies.DataHolder dataHolder) {
    comInjectedApp.dataHolder = dataHolder;
  }

  /**
   * Stores the given SessionManager in the app's session field.
   */
  public static void setNetworkProvider(App comInjectedApp, SessionManager session) {
    comInjectedApp.session = session;
  }
}
