package app.core;

import com.selnenia.idm.features.explore.ExploreViewModelKey;
import com.selnenia.idm.features.home.HomeViewModelKey;
import app.accounts3.MyAccountsViewModelClassName;
import app.accounts3.AccountViewModelClassName;
import com.selnenia.idm.features.launch.SplashViewModelKey;
import com.selnenia.idm.features.products.ProductsViewModelClassName;

import app.forms.EnrollViewModelClassName;
import app.forms.LoginViewModelClassName;
import app.forms.RegisterViewModelClassName;
import app.forms.VerificationViewModelClassName;
import app.models.MoreViewModelKey;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;
import app.models.LatestNewsViewModelKey;
import app.models.TrackApplicationViewModelKey;
import com.selnenia.idm.features.applyOnline.ApplyOnlineViewModelKey;
import app.accounts3.PlansViewModelClassName;
import com.selnenia.idm.features.accountDetails.ChangeAccountPasswordViewModelName;
import com.selnenia.idm.features.accountDetails.WifiSettingsViewModelName;
import com.selnenia.idm.features.accountDetails.CancelAccountViewModelName;
import com.selnenia.idm.features.accountDetails.SetPaymentMethodViewModelName;
import com.selnenia.idm.features.accountDetails.ManageTvBundleViewModelName;

/**
 * The names of the view models that Hilt's factory builds (the key set of its view-model map),
 * from each screen's *ViewModelKey/*ViewModelName class.
 */
@Module
public final class ViewModelKeys {
  private ViewModelKeys() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String splash() {
    return SplashViewModelKey.className();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String login() {
    return LoginViewModelClassName.getClassName();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String verification() {
    return VerificationViewModelClassName.getClassName();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String register() {
    return RegisterViewModelClassName.getClassName();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String enroll() {
    return EnrollViewModelClassName.getClassName();
  }

  /** The copy has no key class for this view model. */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String forgotPassword() {
    return "com.selnenia.idm.features.forgotPassword.ForgotPasswordViewModel";
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String home() {
    return HomeViewModelKey.className();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String myAccounts() {
    return MyAccountsViewModelClassName.getClassName();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String explore() {
    return ExploreViewModelKey.className();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String products() {
    return ProductsViewModelClassName.viewModelClassName();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String more() {
    return MoreViewModelKey.getViewModelKey();
  }

  /** The copy has no key class for this view model. */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String notifications() {
    return "com.selnenia.idm.features.notifications.NotificationsViewModel";
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String account() {
    return AccountViewModelClassName.getClassName();
  }

  /** The copy has no key class for this view model. */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String editProfile() {
    return "com.selnenia.idm.features.editProfile.EditProfileViewModel";
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String latestNews() {
    return LatestNewsViewModelKey.getViewModelKey();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String trackApplication() {
    return TrackApplicationViewModelKey.getViewModelKey();
  }

  /** The copy has no key class for this view model. */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String locateUs() {
    return "com.selnenia.idm.features.locateUs.LocateUsViewModel";
  }

  /** The copy has no key class for this view model. */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String fixedSections() {
    return "com.selnenia.idm.features.fixedSections.FixedSectionsViewModel";
  }

  /** The copy has no key class for this view model. */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String termsAndConditions() {
    return "com.selnenia.idm.features.terms.TermsAndConditionsViewModel";
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String applyOnline() {
    return ApplyOnlineViewModelKey.getKey();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String plans() {
    return PlansViewModelClassName.getClassName();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String changeAccountPassword() {
    return ChangeAccountPasswordViewModelName.getName();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String wifiSettings() {
    return WifiSettingsViewModelName.getName();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String cancelAccount() {
    return CancelAccountViewModelName.getName();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String setPaymentMethod() {
    return SetPaymentMethodViewModelName.getName();
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String manageTvBundle() {
    return ManageTvBundleViewModelName.getName();
  }

  /** The copy has no key class for this view model. */
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  static String updateServiceAccount() {
    return "com.selnenia.idm.features.accountDetails.updateServiceAccount.UpdateServiceAccountViewModel";
  }
}
