package app.core;

import com.selnenia.idm.features.home.HomeFragmentInjector;
import app.accounts3.MyAccountsInjector;
import app.accounts3.SearchAccountsInjector;
import app.accounts3.AccountInjector;
import app.accounts3.AccountDetailsInjector;
import app.accounts3.AccountConsumptionDetailsInjector;
import app.accounts3.AccountConsumptionDayDetailsInjector;
import app.accounts3.SelectExistingAccountInjector;
import app.accounts3.AddPrepaidCardInjector;
import app.accounts3.PlanInjector;
import app.accounts3.RenewByCreditCardInjector;
import com.selnenia.idm.features.accountDetails.CancelAccountConfirmationFragmentInjector;
import com.selnenia.idm.features.accountDetails.CancelAccountFragmentInjector;
import com.selnenia.idm.features.accountDetails.ChangeAccountPasswordFragmentInjector;
import com.selnenia.idm.features.accountDetails.ManageTvBundleFragmentInjector;
import com.selnenia.idm.features.accountDetails.STBsFragmentInjector;
import com.selnenia.idm.features.accountDetails.SetPaymentMethodFragmentInjector;
import com.selnenia.idm.features.accountDetails.WifiSettingsFragmentInjector;
import com.selnenia.idm.features.launch.SplashFragmentInjector;
import com.selnenia.idm.features.products.FragmentInjector;
import com.selnenia.idm.features.products.ProductsFragmentInjector;
import com.selnenia.idm.features.products.WebViewFragmentInjector;

import app.forms.LoginFragmentInjector;
import app.models.MoreInjector;
import app.forms.EnrollFragmentInjector;
import app.credentials.CredentialsInjector;
import app.forms.RegisterFragmentInjector;
import app.forms.VerificationFragmentInjector;
import com.selnenia.idm.features.explore.ExploreFragmentInjector;
import com.selnenia.idm.features.launch.PushFragmentInjector;
import app.models.DeleteVerificationInjector;
import app.models.LatestNewsDetailsInjector;
import app.models.LatestNewsInjector;
import app.models.TrackApplicationInjector;
import app.models.TrackMyApplicationEnterPhoneInjector;
import com.selnenia.idm.features.applyOnline.ApplyOnlineFragmentInjector;
import com.selnenia.idm.features.applyOnline.SelectAddressFragmentInjector;
import com.selnenia.idm.features.applyOnline.SelectPlanGroupFragmentInjector;
import com.selnenia.idm.features.applyOnline.SelectSinglePlanFragmentInjector;
import com.selnenia.idm.features.applyOnline.PaymentMethodFragmentInjector;
import com.selnenia.idm.features.applyOnline.TrackApplicationApplyOnlineFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-scoped component. Every fragment, dialog or screen injector interface listed here
 * contributes one inject method, so a new injected fragment fails to cast in its Hilt base class
 * unless its injector is added to this list. FragmentEntryPoint supplies the default view model
 * factory each fragment wraps. Several entries lack the Fragment suffix but are still
 * fragment-level injectors, since they live on this component; moving one elsewhere breaks the
 * cast in the matching base class.
 */
public abstract class FeatureInjectors implements
    SplashFragmentInjector,
    LoginFragmentInjector,
    HomeFragmentInjector,
    MyAccountsInjector,
    SearchAccountsInjector,
    EnrollFragmentInjector,
    CredentialsInjector,
    VerificationFragmentInjector,
    RegisterFragmentInjector,
    ProductsFragmentInjector,
    FragmentInjector,
    MoreInjector,
    WebViewFragmentInjector,
    AccountInjector,
    ExploreFragmentInjector,
    PushFragmentInjector,
    DeleteVerificationInjector,
    LatestNewsInjector,
    LatestNewsDetailsInjector,
    TrackApplicationInjector,
    TrackMyApplicationEnterPhoneInjector,
    AccountDetailsInjector,
    AccountConsumptionDetailsInjector,
    AccountConsumptionDayDetailsInjector,
    SelectExistingAccountInjector,
    ApplyOnlineFragmentInjector,
    SelectAddressFragmentInjector,
    SelectPlanGroupFragmentInjector,
    SelectSinglePlanFragmentInjector,
    PaymentMethodFragmentInjector,
    TrackApplicationApplyOnlineFragmentInjector,
    RenewByCreditCardInjector,
    PlanInjector,
    AddPrepaidCardInjector,
    ChangeAccountPasswordFragmentInjector,
    WifiSettingsFragmentInjector,
    CancelAccountFragmentInjector,
    CancelAccountConfirmationFragmentInjector,
    SetPaymentMethodFragmentInjector,
    ManageTvBundleFragmentInjector,
    STBsFragmentInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
