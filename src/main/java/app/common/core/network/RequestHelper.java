/*
 * Builds request descriptions for the REST server: every factory pairs a fixed operation name with
 * the caller's body object in a Request, whose path is the given base path followed directly by
 * that name. Nothing is sent here; callers such as BasketPage hand the Request to
 * AppUtils.sendRequest together with a ResponseCallback. The factories come in three groups:
 * static ones in ServiceRequests, and instance ones in Service and Api, reached through the static
 * fields that the RequestHelper constructor fills. Service.changeNextPlan reuses
 * ServiceRequests.accountChangeNextPlan, and Service.vasSubscribe goes through the static api, so
 * each of those operations keeps a single name.
 */
package app.common.core.network;

import com.selnenia.idm.ServiceData.AccountActivateData;
import com.selnenia.idm.ServiceData.AccountAddCreditsData;
import com.selnenia.idm.ServiceData.AccountChangeAutoRefillModeData;
import com.selnenia.idm.ServiceData.AccountChangeNextPlanData;
import com.selnenia.idm.ServiceData.AccountConsumptionData;
import com.selnenia.idm.ServiceData.AccountData;
import com.selnenia.idm.ServiceData.AccountEditInfoData;
import com.selnenia.idm.ServiceData.AccountForgotPasswordData;
import com.selnenia.idm.ServiceData.AccountGETChangeQuotaPlansData;
import com.selnenia.idm.ServiceData.AccountGETMessagesData;
import com.selnenia.idm.ServiceData.AccountGETRefillPlansData;
import com.selnenia.idm.ServiceData.AccountGETRenewalPlansData;
import com.selnenia.idm.ServiceData.AccountGETSerialINBasketData;
import com.selnenia.idm.ServiceData.AccountGETServicesInfoData;
import com.selnenia.idm.ServiceData.AccountRefillData;
import com.selnenia.idm.ServiceData.AccountRegisterData;
import com.selnenia.idm.ServiceData.AccountRenewData;
import com.selnenia.idm.ServiceData.AccountRenewFromCreditsData;
import com.selnenia.idm.ServiceData.AccountSETEconomyModeData;
import com.selnenia.idm.ServiceData.AccountSETParentalOFFData;
import com.selnenia.idm.ServiceData.AccountSETParentalONData;
import com.selnenia.idm.ServiceData.AccountVASSubscribeData;
import com.selnenia.idm.ServiceData.AccountVASUnSubscribeData;
import com.selnenia.idm.ServiceData.AccountViewConsumptionDetailsData;
import com.selnenia.idm.ServiceData.CityData;
import com.selnenia.idm.ServiceData.MouhafazatData;
import com.selnenia.idm.ServiceData.MyLocationData;
import com.selnenia.idm.ServiceData.NewsData;
import com.selnenia.idm.ServiceData.ProfileChangePasswordData;
import com.selnenia.idm.ServiceData.ProfileData;
import com.selnenia.idm.ServiceData.ProfileForgotPasswordData;
import com.selnenia.idm.ServiceData.ProfileGetInfoData;
import com.selnenia.idm.ServiceData.ProfileRemoveAccountData;
import com.selnenia.idm.ServiceData.ProfileUpdateInfoData;
import com.selnenia.idm.ServiceData.ProfileValidateData;
import com.selnenia.idm.ServiceData.ServiceTypeGETData;
import com.selnenia.idm.ServiceData.SettingsGETData;

/**
 * The old screens' requests: each names its operation at the REST server and carries its body (a ServiceData
 * class), for AppUtils.sendRequest. The baseUrl each takes is a path under the server's address (the screens
 * give ""): the address itself is the app's setting.
 */
public class RequestHelper {

    /**
     * Shared instances, replaced on every RequestHelper construction and null until the first one,
     * so callers construct a RequestHelper before using either field.
     */
    public static Service service;
    /**
     * Also read by Service.vasSubscribe, so that method needs api to be set by a RequestHelper
     * construction first.
     */
    public static Api api;

    /** Initialises the request services. */
    public RequestHelper() {
        // Each construction swaps in fresh objects; Service and Api hold no fields, so an older
        // reference still builds the same Requests.
        service = new Service();
        api = new Api();
    }

    /** One call: the operation's path under the server's address and the body posted to it. */
    public static final class Request {
        /**
         * Relative to the server address the app configures, not a full address.
         */
        public final String path;
        /**
         * The ServiceData object posted as the request body; typed Object so one Request class
         * serves every operation.
         */
        public final Object body;

        /**
         * Package-private, so only code in this package can create a Request, which keeps the
         * operation names inside these factories.
         */
        Request(String baseUrl, String operation, Object body) {
            // Plain concatenation with no separator: baseUrl "" and operation "AccountGET" give
            // "AccountGET", so a non-empty base must end with its own slash, e.g. "v1/" gives
            // "v1/AccountGET".
            this.path = baseUrl + operation;
            this.body = body;
        }
    }

    /**
     * Static factories, one per operation; each only builds a Request and has no other effect.
     */
    public static final class ServiceRequests {

        /**
         * Private constructor: the class serves only as a holder for its static methods.
         */
        private ServiceRequests() {
        }

        /**
         * The string literal is the name the server matches. Renaming a method leaves the call
         * unchanged, but editing a literal changes which operation is called.
         */
        public static Request profileRegister(String baseUrl, ProfileData data) {
            return new Request(baseUrl, "ProfileRegister", data);
        }

        public static Request createProfileValidateRequest(String baseUrl, ProfileValidateData data) {
            return new Request(baseUrl, "ProfileValidate", data);
        }

        public static Request createProfileInfoRequest(String baseUrl, ProfileGetInfoData data) {
            return new Request(baseUrl, "ProfileGETInfo", data);
        }

        public static Request createProfileUpdateRequest(String baseUrl, ProfileUpdateInfoData data) {
            return new Request(baseUrl, "ProfileUpdateInfo", data);
        }

        public static Request createForgotPasswordRequest(String baseUrl, ProfileForgotPasswordData data) {
            return new Request(baseUrl, "ProfileForgotPassword", data);
        }

        public static Request createChangePasswordRequest(String baseUrl, ProfileChangePasswordData data) {
            return new Request(baseUrl, "ProfileChangePassword", data);
        }

        public static Request settingsGet(String baseUrl, SettingsGETData data) {
            return new Request(baseUrl, "SettingsGET", data);
        }

        public static Request serviceTypeGet(String baseUrl, ServiceTypeGETData data) {
            return new Request(baseUrl, "ServiceTypeGET", data);
        }

        public static Request accountRegister(String baseUrl, AccountRegisterData data) {
            return new Request(baseUrl, "AccountRegister", data);
        }

        public static Request accountForgotPassword(String baseUrl, AccountForgotPasswordData data) {
            return new Request(baseUrl, "AccountForgotPassword", data);
        }

        public static Request accountEditInfo(String baseUrl, AccountEditInfoData data) {
            return new Request(baseUrl, "AccountEditInfo", data);
        }

        public static Request accountViewConsumptionDetails(String baseUrl, AccountViewConsumptionDetailsData data) {
            return new Request(baseUrl, "AccountViewConsumptionDetails", data);
        }

        public static Request accountGetChangeQuotaPlans(String baseUrl, AccountGETChangeQuotaPlansData data) {
            return new Request(baseUrl, "AccountGETChangeQuotaPlans", data);
        }

        public static Request accountChangeNextPlan(String baseUrl, AccountChangeNextPlanData data) {
            return new Request(baseUrl, "AccountChangeNextPlan", data);
        }

        public static Request accountGetRefillPlans(String baseUrl, AccountGETRefillPlansData data) {
            return new Request(baseUrl, "AccountGETRefillPlans", data);
        }

        public static Request accountGetSerialInBasket(String baseUrl, AccountGETSerialINBasketData data) {
            return new Request(baseUrl, "AccountGETSerialINBasket", data);
        }

        public static Request accountActivate(String baseUrl, AccountActivateData data) {
            return new Request(baseUrl, "AccountActivate", data);
        }

        /**
         * The method's name differs from its operation, which is LocationGETMouhafazat.
         */
        public static Request createMouhafazaRequest(String baseUrl, MouhafazatData data) {
            return new Request(baseUrl, "LocationGETMouhafazat", data);
        }

        /**
         * Sends the MyLocationData body to LocationGETResellersByNearest; any ordering of the
         * answer comes from the server.
         */
        public static Request createNearestResellersRequest(String baseUrl, MyLocationData data) {
            return new Request(baseUrl, "LocationGETResellersByNearest", data);
        }
    }

    /**
     * Instance factories used through the static service field; with no state, any instance gives
     * the same results.
     */
    public static final class Service {

        public Request getAccount(String baseUrl, AccountData data) {
            return new Request(baseUrl, "AccountGET", data);
        }

        public Request getAccountConsumption(String baseUrl, AccountConsumptionData data) {
            return new Request(baseUrl, "AccountConsumption", data);
        }

        /**
         * Grouped with the account calls but targets the profile operation ProfileRemoveAccount.
         */
        public Request removeAccount(String baseUrl, ProfileRemoveAccountData data) {
            return new Request(baseUrl, "ProfileRemoveAccount", data);
        }

        public Request changeAutoRefillMode(String baseUrl, AccountChangeAutoRefillModeData data) {
            return new Request(baseUrl, "AccountChangeAutoRefillMode", data);
        }

        public Request getRenewalPlans(String baseUrl, AccountGETRenewalPlansData data) {
            return new Request(baseUrl, "AccountGETRenewalPlans", data);
        }

        /**
         * Delegates so that both entry points share the single operation name
         * AccountChangeNextPlan.
         */
        public Request changeNextPlan(String baseUrl, AccountChangeNextPlanData data) {
            return ServiceRequests.accountChangeNextPlan(baseUrl, data);
        }

        public Request renewFromCredits(String baseUrl, AccountRenewFromCreditsData data) {
            return new Request(baseUrl, "AccountRenewFromCredits", data);
        }

        public Request renew(String baseUrl, AccountRenewData data) {
            return new Request(baseUrl, "AccountRenew", data);
        }

        public Request refill(String baseUrl, AccountRefillData data) {
            return new Request(baseUrl, "AccountRefill", data);
        }

        public Request addCredits(String baseUrl, AccountAddCreditsData data) {
            return new Request(baseUrl, "AccountAddCredits", data);
        }

        /**
         * Routed through the static api field instead of building its own Request. It yields the
         * same AccountVASSubscribe call, but only once a RequestHelper has been constructed.
         */
        public Request vasSubscribe(String baseUrl, AccountVASSubscribeData data) {
            return api.accountVASSubscribe(baseUrl, data);
        }

        /**
         * Takes a CityData body and asks for LocationGETResellersByCityId.
         */
        public Request getResellersByCityId(String baseUrl, CityData data) {
            return new Request(baseUrl, "LocationGETResellersByCityId", data);
        }

        public Request setEconomyMode(String baseUrl, AccountSETEconomyModeData data) {
            return new Request(baseUrl, "AccountSETEconomyMode", data);
        }
    }

    /**
     * Instance factories reached through the static api field; like Service, it holds no state.
     */
    public static final class Api {

        public Request accountVASSubscribe(String baseUrl, AccountVASSubscribeData data) {
            return new Request(baseUrl, "AccountVASSubscribe", data);
        }

        public Request accountVASUnSubscribe(String baseUrl, AccountVASUnSubscribeData data) {
            return new Request(baseUrl, "AccountVASUnSubscribe", data);
        }

        /**
         * On and off are separate operations with separate body types, not one call with a flag;
         * the same holds for subscribe and unsubscribe.
         */
        public Request accountSETParentalON(String baseUrl, AccountSETParentalONData data) {
            return new Request(baseUrl, "AccountSETParentalON", data);
        }

        public Request accountSETParentalOFF(String baseUrl, AccountSETParentalOFFData data) {
            return new Request(baseUrl, "AccountSETParentalOFF", data);
        }

        public Request accountGETServicesInfo(String baseUrl, AccountGETServicesInfoData data) {
            return new Request(baseUrl, "AccountGETServicesInfo", data);
        }

        public Request accountGETMessages(String baseUrl, AccountGETMessagesData data) {
            return new Request(baseUrl, "AccountGETMessages", data);
        }

        /**
         * Not grouped with the account operations: NewsGET takes a NewsData body.
         */
        public Request newsGET(String baseUrl, NewsData data) {
            return new Request(baseUrl, "NewsGET", data);
        }
    }
}
