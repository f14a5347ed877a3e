package app.core;

import com.selnenia.idm.features.accountDetails.CancelAccountConfirmationFragmentInjector;
import com.selnenia.idm.features.accountDetails.CancelAccountFragmentInjector;
import com.selnenia.idm.features.accountDetails.ChangeAccountPasswordFragmentInjector;
import com.selnenia.idm.features.accountDetails.ManageTvBundleFragmentInjector;
import com.selnenia.idm.features.accountDetails.SetPaymentMethodFragmentInjector;
import com.selnenia.idm.features.accountDetails.SubmitReferralFragmentInjector;
import com.selnenia.idm.features.accountDetails.TicketsFragmentInjector;
import com.selnenia.idm.features.accountDetails.OpenSupportTicketFragmentInjector;
import com.selnenia.idm.features.accountDetails.WifiSettingsFragmentInjector;
import com.selnenia.idm.features.accountDetails.ReferAFriendFragmentInjector;
import com.selnenia.idm.features.accountDetails.STBsFragmentInjector;

import com.selnenia.idm.features.applyOnline.ApplyOnlineFragmentInjector;
import com.selnenia.idm.features.applyOnline.PaymentMethodFragmentInjector;
import com.selnenia.idm.features.applyOnline.SelectAddressFragmentInjector;
import com.selnenia.idm.features.applyOnline.SelectPlanGroupFragmentInjector;
import com.selnenia.idm.features.applyOnline.SelectSinglePlanFragmentInjector;
import com.selnenia.idm.features.applyOnline.TrackApplicationApplyOnlineFragmentInjector;

import com.selnenia.idm.features.explore.ExploreFragmentInjector;
import com.selnenia.idm.features.home.HomeFragmentInjector;
import com.selnenia.idm.features.launch.PushFragmentInjector;
import com.selnenia.idm.features.launch.SplashFragmentInjector;
import com.selnenia.idm.features.products.ProductCategoriesFragmentInjector;
import com.selnenia.idm.features.products.ProductDetailsFragmentInjector;
import com.selnenia.idm.features.products.ProductsFragmentInjector;

import app.forms.FormFieldInjector;
import app.forms.FormInjector;
import app.forms.FormModelKeys;
import app.forms.FormValidatorInjector;

import app.models.DeleteVerificationInjector;
import app.models.TrackMyApplicationEnterPhoneInjector;
import app.models.LatestNewsDetailsInjector;
import app.models.LatestNewsInjector;
import app.models.MoreInjector;
import app.models.TrackApplicationInjector;

import app.accounts3.AccountConsumptionDayDetailsInjector;
import app.accounts3.AccountConsumptionDetailsInjector;
import app.accounts3.MyAccountsInjector;
import app.accounts3.AccountDetailsInjector;
import app.accounts3.PlanInjector;
import app.accounts3.AccountInjector;
import app.accounts3.AddPrepaidCardInjector;
import app.accounts3.RenewByCreditCardInjector;
import app.accounts3.SearchAccountsInjector;
import app.accounts3.SelectExistingAccountInjector;

import app.billing.BillingInjector;
import app.chat.ChatInjector;
import app.credentials.CredentialsInjector;
import app.domain.UseCaseInjector;
import app.domain.RepositoryInjector;
import app.invoice.InvoiceInjector;
import app.lists.ListInjector;
import app.notifications.NotificationInjector;
import app.notifications.NotificationSettingsInjector;
import app.onboarding.OnboardingFragmentInjector;
import app.onboarding.OnboardingInjector;
import app.payment.PaymentInjector;
import app.report.ReportInjector;
import app.screen.ScreenInjector;
import app.services.ui.ServiceDetailsInjector;
import app.services.ui.ServiceRequestInjector;
import app.services.ui.ServiceStatusInjector;
import app.services.ui.ServicesInjector;
import app.settings.SettingsInjector;
import app.support.SupportInjector;
import app.dialogs.ConfirmDialogInjector;
import app.dialogs.InfoDialogInjector;
import app.faq.FaqFragmentInjector;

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
    ScreenInjector,
    CancelAccountFragmentInjector,
    CancelAccountConfirmationFragmentInjector,
    ChangeAccountPasswordFragmentInjector,
    ManageTvBundleFragmentInjector,
    OpenSupportTicketFragmentInjector,
    ReferAFriendFragmentInjector,
    STBsFragmentInjector,
    SetPaymentMethodFragmentInjector,
    SubmitReferralFragmentInjector,
    TicketsFragmentInjector,
    WifiSettingsFragmentInjector,
    UseCaseInjector,
    RepositoryInjector,
    ApplyOnlineFragmentInjector,
    PaymentMethodFragmentInjector,
    SelectAddressFragmentInjector,
    SelectPlanGroupFragmentInjector,
    SelectSinglePlanFragmentInjector,
    TrackApplicationApplyOnlineFragmentInjector,
    BillingInjector,
    InvoiceInjector,
    PaymentInjector,
    NotificationInjector,
    NotificationSettingsInjector,
    FormInjector,
    FormFieldInjector,
    FormValidatorInjector,
    FormModelKeys,
    ReportInjector,
    ChatInjector,
    ExploreFragmentInjector,
    FaqFragmentInjector,
    SettingsInjector,
    CredentialsInjector,
    SupportInjector,
    HomeFragmentInjector,
    PushFragmentInjector,
    SplashFragmentInjector,
    OnboardingInjector,
    OnboardingFragmentInjector,
    DeleteVerificationInjector,
    LatestNewsDetailsInjector,
    LatestNewsInjector,
    MoreInjector,
    TrackApplicationInjector,
    TrackMyApplicationEnterPhoneInjector,
    AccountConsumptionDayDetailsInjector,
    AccountConsumptionDetailsInjector,
    AccountDetailsInjector,
    AccountInjector,
    AddPrepaidCardInjector,
    MyAccountsInjector,
    PlanInjector,
    RenewByCreditCardInjector,
    SearchAccountsInjector,
    SelectExistingAccountInjector,
    ServicesInjector,
    ServiceDetailsInjector,
    ServiceRequestInjector,
    ServiceStatusInjector,
    ConfirmDialogInjector,
    InfoDialogInjector,
    ProductsFragmentInjector,
    ProductDetailsFragmentInjector,
    ProductCategoriesFragmentInjector,
    ListInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
}
