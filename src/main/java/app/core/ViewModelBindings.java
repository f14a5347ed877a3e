package app.core;

import androidx.lifecycle.ViewModel;

import com.selnenia.idm.features.authentication.EnrollViewModel;
import com.selnenia.idm.features.authentication.LoginViewModel;
import com.selnenia.idm.features.authentication.RegisterViewModel;
import com.selnenia.idm.features.authentication.VerificationViewModel;
import com.selnenia.idm.features.explore.ExploreViewModel;
import com.selnenia.idm.features.forgotPassword.ForgotPasswordViewModel;
import com.selnenia.idm.features.home.HomeViewModel;
import com.selnenia.idm.features.notifications.NotificationsViewModel;
import com.selnenia.idm.features.myAccounts.MyAccountsViewModel;
import com.selnenia.idm.features.launch.SplashViewModel;
import com.selnenia.idm.features.products.ProductsViewModel;
import com.selnenia.idm.features.more.MoreViewModel;
import com.selnenia.idm.features.myAccounts.AccountViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;
import com.selnenia.idm.features.editProfile.EditProfileViewModel;
import com.selnenia.idm.features.fixedSections.FixedSectionsViewModel;
import com.selnenia.idm.features.locateUs.LocateUsViewModel;
import com.selnenia.idm.features.more.LatestNewsViewModel;
import com.selnenia.idm.features.more.TrackApplicationViewModel;
import com.selnenia.idm.features.terms.TermsAndConditionsViewModel;
import com.selnenia.idm.features.applyOnline.ApplyOnlineViewModel;
import com.selnenia.idm.features.myAccounts.PlansViewModel;
import com.selnenia.idm.features.accountDetails.ChangeAccountPasswordViewModel;
import com.selnenia.idm.features.accountDetails.WifiSettingsViewModel;
import com.selnenia.idm.features.accountDetails.CancelAccountViewModel;
import com.selnenia.idm.features.accountDetails.SetPaymentMethodViewModel;
import com.selnenia.idm.features.accountDetails.ManageTvBundleViewModel;
import com.selnenia.idm.features.accountDetails.updateServiceAccount.UpdateServiceAccountViewModel;

/**
 * Hilt's view-model map: each screen's view model under its class name.
 */
@Module
public interface ViewModelBindings {
  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.launch.SplashViewModel")
  @HiltViewModelMap
  ViewModel splash(SplashViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.authentication.LoginViewModel")
  @HiltViewModelMap
  ViewModel login(LoginViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.authentication.VerificationViewModel")
  @HiltViewModelMap
  ViewModel verification(VerificationViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.authentication.RegisterViewModel")
  @HiltViewModelMap
  ViewModel register(RegisterViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.authentication.EnrollViewModel")
  @HiltViewModelMap
  ViewModel enroll(EnrollViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.forgotPassword.ForgotPasswordViewModel")
  @HiltViewModelMap
  ViewModel forgotPassword(ForgotPasswordViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.home.HomeViewModel")
  @HiltViewModelMap
  ViewModel home(HomeViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.myAccounts.MyAccountsViewModel")
  @HiltViewModelMap
  ViewModel myAccounts(MyAccountsViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.explore.ExploreViewModel")
  @HiltViewModelMap
  ViewModel explore(ExploreViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.products.ProductsViewModel")
  @HiltViewModelMap
  ViewModel products(ProductsViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.more.MoreViewModel")
  @HiltViewModelMap
  ViewModel more(MoreViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.notifications.NotificationsViewModel")
  @HiltViewModelMap
  ViewModel notifications(NotificationsViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.myAccounts.AccountViewModel")
  @HiltViewModelMap
  ViewModel account(AccountViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.editProfile.EditProfileViewModel")
  @HiltViewModelMap
  ViewModel editProfile(EditProfileViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.more.LatestNewsViewModel")
  @HiltViewModelMap
  ViewModel latestNews(LatestNewsViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.more.TrackApplicationViewModel")
  @HiltViewModelMap
  ViewModel trackApplication(TrackApplicationViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.locateUs.LocateUsViewModel")
  @HiltViewModelMap
  ViewModel locateUs(LocateUsViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.fixedSections.FixedSectionsViewModel")
  @HiltViewModelMap
  ViewModel fixedSections(FixedSectionsViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.terms.TermsAndConditionsViewModel")
  @HiltViewModelMap
  ViewModel termsAndConditions(TermsAndConditionsViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.applyOnline.ApplyOnlineViewModel")
  @HiltViewModelMap
  ViewModel applyOnline(ApplyOnlineViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.myAccounts.PlansViewModel")
  @HiltViewModelMap
  ViewModel plans(PlansViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.accountDetails.ChangeAccountPasswordViewModel")
  @HiltViewModelMap
  ViewModel changeAccountPassword(ChangeAccountPasswordViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.accountDetails.WifiSettingsViewModel")
  @HiltViewModelMap
  ViewModel wifiSettings(WifiSettingsViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.accountDetails.CancelAccountViewModel")
  @HiltViewModelMap
  ViewModel cancelAccount(CancelAccountViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.accountDetails.SetPaymentMethodViewModel")
  @HiltViewModelMap
  ViewModel setPaymentMethod(SetPaymentMethodViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.accountDetails.ManageTvBundleViewModel")
  @HiltViewModelMap
  ViewModel manageTvBundle(ManageTvBundleViewModel viewModel);

  @Binds
  @IntoMap
  @StringKey("com.selnenia.idm.features.accountDetails.updateServiceAccount.UpdateServiceAccountViewModel")
  @HiltViewModelMap
  ViewModel updateServiceAccount(UpdateServiceAccountViewModel viewModel);
}
