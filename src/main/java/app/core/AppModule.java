/*
 * Builds the app-wide singletons from the Application: preferences, a session read from them,
 * analytics, crash reporting, phone number checks, one shared Gson and the event logger. It also
 * builds the REST client. The HTTP client reads the session's token on every request, and the
 * Retrofit service joins that client, the shared Gson and a base URL taken from preferences.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selnenia.idm.R;
import com.selnenia.idm.data.analytics.AnalyticsHandler;
import com.selnenia.idm.data.analytics.EmptyAnalyticsHandler;
import com.selnenia.idm.data.analytics.GMSAnalyticsHandler;
import com.selnenia.idm.data.analytics.HMSAnalyticsHandler;
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler;

import javax.inject.Singleton;

import app.api.IdmApiService;
import app.errors.EventLogger;
import app.phone.PhoneNumberValidator;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import app.resource.PreferencesProvider;
import app.session.SessionManager;
import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import storage.PrefsSessionManager;

/**
 * The app-wide bindings: session, analytics, crash reports, error mapping and the REST client.
 */
@Module
public final class AppModule {
  /** Preference key of the REST server's base URL; its default is the string api_base_url. */
  public static final String API_BASE_URL_KEY = "api_base_url";

  @Provides
  @Singleton
  static SharedPreferences providePreferences(Application application) {
    return PreferencesProvider.INSTANCE.preferencesFor(application);
  }

  @Provides
  @Singleton
  static SessionManager provideSession(SharedPreferences preferences) {
    return new PrefsSessionManager(preferences);
  }

  @Provides
  @Singleton
  static AnalyticsHandler provideAnalytics(Application application) {
    // The GMS handler is tried first, then the HMS one; when neither returns a handler an
    // EmptyAnalyticsHandler is used, so this binding is never null.
    AnalyticsHandler handler = GMSAnalyticsHandler.Companion.newInstanceIfAvailable(application);
    if (handler == null) handler = HMSAnalyticsHandler.Companion.newInstanceIfAvailable(application);
    return handler != null ? handler : new EmptyAnalyticsHandler();
  }

  @Provides
  @Singleton
  static CrashlyticsHandler provideCrashlytics(Application application) {
    return new CrashlyticsHandler(application);
  }

  /**
   * Not scoped, so each injection asks ComponentProvider again.
   */
  @Provides
  static AppSchedulers provideSchedulers() {
    return ComponentProvider.getComponent();
  }

  @Provides
  @Singleton
  static PhoneNumberValidator providePhoneNumberValidator() {
    return new PhoneNumberValidator(true, PhoneNumberUtil.getInstance());
  }

  @Provides
  @Singleton
  static Gson provideGson() {
    // One Gson instance is shared by the event logger and Retrofit's converter.
    return new Gson();
  }

  @Provides
  @Singleton
  static EventLogger provideEventLogger(Application application, Gson gson, CrashlyticsHandler crashlytics) {
    return new EventLogger(application, gson, crashlytics);
  }

  /** Each call carries the session's token, once there is one. */
  @Provides
  @Singleton
  static OkHttpClient provideHttpClient(SessionManager session) {
    return new OkHttpClient.Builder()
        .addInterceptor(chain -> {
          // Read on each request rather than when the client is built, so a token saved or cleared
          // later takes effect on the next call.
          String token = session.getToken();
          Request request = chain.request();
          // With no token the request is sent unchanged, without an Authorization header.
          if (token != null) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
          }
          return chain.proceed(request);
        })
        .build();
  }

  @Provides
  @Singleton
  static IdmApiService provideApi(Application application, SharedPreferences preferences, OkHttpClient client, Gson gson) {
    // Read once, when this singleton is built; changing the preference later does not reach this
    // service until a new component builds it again.
    String baseUrl = preferences.getString(API_BASE_URL_KEY, application.getString(R.string.api_base_url));
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(IdmApiService.class);
  }
}
