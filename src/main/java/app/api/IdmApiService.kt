/*
 * Declares the Retrofit contract for the app's REST backend, where each suspend function becomes
 * one HTTP call whose relative path is resolved against the base URL of the Retrofit instance that
 * creates the interface. Arguments reach the wire as path segments, query parameters, url-encoded
 * form fields, multipart parts or converter-serialized bodies, depending on their annotation, and
 * Retrofit converts each response into the declared DTO type. Functions with no return type yield
 * Unit, so their response body is dropped. A non-2xx status makes the suspend call throw an
 * HttpException instead of returning, so callers must catch it. The interface keeps no state of
 * its own.
 */
package app.api

import android.os.Build
import app.accounts.ProtectionStatusUseCase
import app.accounts.RenewPlanUseCase
import app.accounts.RenewPlanUseCase2
import app.accounts.ServicePlanUseCase
import app.enrollment.Enrollment
import app.orders.SubmitOrderUseCase
import app.request.SetWifiSettings
import app.request.UpdateServiceInfo
import app.services.ChangeServicePlanUseCase
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.AppSettingsDTO
import com.selnenia.idm.data.api.dto.ApplyOnlineResponse
import com.selnenia.idm.data.api.dto.CardTypeDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import com.selnenia.idm.data.api.dto.ConsumptionDTO
import com.selnenia.idm.data.api.dto.ContactUsSupportTypeDTO
import com.selnenia.idm.data.api.dto.CredentialKeysDTO
import com.selnenia.idm.data.api.dto.DomiciliationDocumentDTO
import com.selnenia.idm.data.api.dto.EnrollAccountDTO
import com.selnenia.idm.data.api.dto.FaqDTO
import com.selnenia.idm.data.api.dto.FaqProductDTO
import com.selnenia.idm.data.api.dto.FixedSectionsDTO
import com.selnenia.idm.data.api.dto.GenderDTO
import com.selnenia.idm.data.api.dto.GenerateVerificationDTO
import com.selnenia.idm.data.api.dto.GovernorateDTO
import com.selnenia.idm.data.api.dto.LoginDTO
import com.selnenia.idm.data.api.dto.MainTabDTO
import com.selnenia.idm.data.api.dto.NearestResellerDTO
import com.selnenia.idm.data.api.dto.NewsDTO
import com.selnenia.idm.data.api.dto.NotificationDTO
import com.selnenia.idm.data.api.dto.PlansMasterDTO
import com.selnenia.idm.data.api.dto.ProductDTO
import com.selnenia.idm.data.api.dto.ProfileDTO
import com.selnenia.idm.data.api.dto.RenewPlanResponseDTO
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.STBsDTO
import com.selnenia.idm.data.api.dto.ServiceDTO
import com.selnenia.idm.data.api.dto.ServiceHistoryDTO
import com.selnenia.idm.data.api.dto.ServiceTypeDTO
import com.selnenia.idm.data.api.dto.SocialMediaDTO
import com.selnenia.idm.data.api.dto.StbConfigDTO
import com.selnenia.idm.data.api.dto.SubmitOrderDTO
import com.selnenia.idm.data.api.dto.SupportServiceType
import com.selnenia.idm.data.api.dto.TicketsDataDTO
import com.selnenia.idm.data.api.dto.TrackApplicationDTO
import com.selnenia.idm.data.api.dto.UnReadNotificationCountDTO
import com.selnenia.idm.data.api.dto.VerifyLoginDTO
import com.selnenia.idm.data.api.dto.WalkThroughDTO
import com.selnenia.idm.data.api.dto.WebViewResponseDTO
import com.selnenia.idm.data.api.dto.WifiSettingsDTO
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the IDM REST API.
 */
interface IdmApiService {

    // ───────── Authentication ─────────

    @FormUrlEncoded
    @POST("auth/send-otp")
    suspend fun sendOtp(
        @Field("phone_number") countryCodePlusNumber: String
    ): LoginDTO

    /**
     * Sends phone_number under the same field name sendOtp uses, together with the entered otp, as
     * url-encoded form fields. Retrofit percent-encodes both values, so a leading plus sign in the
     * number arrives as %2B. The reply is parsed into VerifyLoginDTO.
     */
    @FormUrlEncoded
    @POST("auth/verify-otp")
    suspend fun verifyOtp(
        @Field("phone_number") countryCodePlusNumber: String,
        @Field("otp") otp: String
    ): VerifyLoginDTO

    /**
     * There are no parameters, so Retrofit still issues the POST but with an empty request body,
     * and the reply is parsed into GenerateVerificationDTO.
     */
    @POST("auth/generate-verification-id")
    suspend fun generateVerificationId(): GenerateVerificationDTO

    /**
     * With a Unit result, any response body is discarded, and only a non-2xx status reaches the
     * caller, as a thrown exception.
     */
    @POST("auth/logout")
    suspend fun logout()

    // ───────── Apply Online ─────────

    /**
     * Submit apply online — **multipart/form-data**.
     */
    @Multipart
    @POST("apply-online")
    suspend fun applyOnline(
        @Part first_name: MultipartBody.Part? = null,
        @Part last_name: MultipartBody.Part? = null,
        @Part phone_number: MultipartBody.Part? = null,
        @Part email: MultipartBody.Part? = null,
        @Part id_number: MultipartBody.Part? = null,
        @Part date_of_birth: MultipartBody.Part? = null,
        @Part place_of_birth: MultipartBody.Part? = null,
        @Part location: MultipartBody.Part? = null,
        @Part plan_id: MultipartBody.Part? = null,
        @Part reseller_id: MultipartBody.Part? = null,
        @Part caption_image: MultipartBody.Part? = null,
        @Part bank_account_image: MultipartBody.Part? = null,
        @Part credit_card_info: MultipartBody.Part? = null,
        @Part service_type: MultipartBody.Part? = null,
        @Part account_name: MultipartBody.Part? = null,
        @Part landline: MultipartBody.Part? = null,
        @Part application_id: MultipartBody.Part? = null,
        @Part service_item_id: MultipartBody.Part? = null,
        @Part payment_method: MultipartBody.Part? = null,
        @Part username: MultipartBody.Part? = null,
        @Part password: MultipartBody.Part? = null,
        @Part password_confirmation: MultipartBody.Part? = null
    ): ApplyOnlineResponse

    /**
     * Submit apply online with a prebuilt multipart body.
     */
    @POST("apply-online")
    suspend fun applyOnlineJson(
        @Body request: MultipartBody
    ): ApplyOnlineResponse

    /** Send details to IDM for order placement. */
    @POST("apply-online")
    suspend fun applyOnlineRequest(@Body request: MultipartBody): ApplyOnlineResponse

    /**
     * This is the fourth function mapped to POST apply-online. It, applyOnlineJson and
     * applyOnlineRequest have the same signature and send the caller's MultipartBody unchanged,
     * with its own multipart Content-Type and boundary. applyOnline instead assembles the body
     * from individual parts and leaves out any part passed as null.
     */
    @POST("apply-online")
    suspend fun submitApplyOnline(@Body request: MultipartBody): ApplyOnlineResponse

    /**
     * All three query values are non-null Strings, so each is always sent. An empty string still
     * appears as a bare key, for example landline=, and Retrofit URL-encodes every value.
     */
    @GET("apply-online/plans")
    suspend fun getApplyOnlinePlans(
        @Query("product_type") productType: String,
        @Query("username") username: String,
        @Query("landline") landline: String
    ): PlansMasterDTO

    /** Submit the Apply Online order. */
    @POST("apply-online/submit-order")
    suspend fun submitOrder(@Body request: SubmitOrderUseCase.SubmitOrderRequest): SubmitOrderDTO

    /** Track an application by phone number. */
    @GET("support/track-my-application")
    suspend fun trackApplication(
        @Query("phone_number") phoneNumber: String
    ): List<TrackApplicationDTO>

    // ───────── Mi & Me ─────────

    @GET("accounts")
    suspend fun getAccounts(
        @Query("os_type") osType: String = "Android",
        @Query("os_version") osVersion: String = Build.VERSION.RELEASE,
        @Query("app_version") appVersion: String = "3.2.5"
    ): List<AccountDTO>

    @GET("accounts/{accountId}")
    suspend fun getAccount(@Path("accountId") accountId: String): CompleteAccountDTO

    /**
     * Enrollment.EnrollRequest is serialized by whichever converter the Retrofit instance
     * registers. The reply is parsed into EnrollAccountDTO.
     */
    @POST("accounts/enroll")
    suspend fun enrollAccount(@Body body: Enrollment.EnrollRequest): EnrollAccountDTO

    /**
     * The new display name travels as the form field name, and the account is identified only by
     * the path segment.
     */
    @FormUrlEncoded
    @POST("accounts/{accountId}/rename")
    suspend fun renameAccount(
        @Path("accountId") accountId: String,
        @Field("name") displayName: String
    ): ResponseDTO

    @POST("accounts/{accountId}/change-payment-method")
    @Multipart
    suspend fun changePaymentMethod(
        @Path("accountId") accountId: String,
        @Part bank_account_image: MultipartBody.Part?,
        @Part personal_id_image: MultipartBody.Part?,
        @Part iban_number: MultipartBody.Part,
        @Part tc_agreement: MultipartBody.Part,
    ): ResponseDTO

    /** Modify bank info. */
    @Multipart
    @POST("accounts/{accountId}/modify-bank-info")
    suspend fun modifyBankInfo(
        @Path("accountId") accountId: String,
        @Part bank_account_image: MultipartBody.Part,
        @Part personal_id_image: MultipartBody.Part,
        @Part iban_number: MultipartBody.Part,
        @Part tc_agreement: MultipartBody.Part
    ): ResponseDTO

    /**
     * The contact details go as a converter-serialized UpdateServiceInfo.ServiceInfoBody instead
     * of form fields, unlike most account updates in this interface.
     */
    @POST("accounts/{accountId}/contact-info")
    suspend fun updateContactInfo(
        @Path("accountId") accountId: String,
        @Body body: UpdateServiceInfo.ServiceInfoBody
    ): ResponseDTO

    /**
     * Returns the gender list as GenderDTO items. saveProfile and updateProfile take a gender_id
     * string.
     */
    @GET("genders")
    suspend fun getGenders(): List<GenderDTO>

    /**
     * POSTs the five profile fields to user/profile, the same path getUserProfile reads with GET.
     * Every field is a non-null String, so an empty value is still sent as an empty form field.
     */
    @FormUrlEncoded
    @POST("user/profile")
    suspend fun saveProfile(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("email") email: String,
        @Field("gender_id") genderId: String,
        @Field("date_of_birth") dateOfBirth: String
    ): ProfileDTO

    // ───────── Upgrades ─────────

    @POST("credentials")
    suspend fun submitCredentials(@Body body: RequestBody): ResponseDTO

    /**
     * Returns CredentialKeysDTO items from service-types/credentials-keys. The sibling
     * submitCredentials takes a raw RequestBody, so it sends whatever content the caller builds.
     */
    @GET("service-types/credentials-keys")
    suspend fun getCredentialKeys(): List<CredentialKeysDTO>

    // ───────── Renewals ─────────

    @GET("accounts/{accountId}/plans")
    suspend fun getPlans(
        @Path("accountId") accountId: String,
        @Query("subscription_id") subscriptionId: String,
        @Query("is_refill") isRefill: Int?
    ): PlansMasterDTO

    /**
     * Only plan_id is posted, and the target account comes from the path.
     */
    @FormUrlEncoded
    @POST("accounts/{accountId}/change-plan")
    suspend fun changePlan(
        @Path("accountId") accountId: String,
        @Field("plan_id") planId: String
    ): ResponseDTO

    /**
     * Only subscription_id is posted. No plan or traffic-type value is sent, so the server must
     * derive the change from the subscription alone.
     */
    @FormUrlEncoded
    @POST("accounts/{accountId}/change-traffic-type")
    suspend fun changeTrafficType(
        @Path("accountId") accountId: String,
        @Field("subscription_id") subscriptionId: String
    ): ResponseDTO

    /**
     * Uses the ChangePlanRequest nested in ChangeServicePlanUseCase. This is a different type from
     * RenewPlanUseCase2.RenewPlanRequest, which renewAccount uses.
     */
    @POST("accounts/{accountId}/subscriptions/unsubscribe")
    suspend fun unsubscribePlan(
        @Path("accountId") accountId: String,
        @Body body: ChangeServicePlanUseCase.ChangePlanRequest
    ): RenewPlanResponseDTO

    /**
     * Posts ServicePlanUseCase.ServiceIdBody and returns RenewPlanResponseDTO, the same response
     * type as unsubscribePlan, postpaidOrder and renewAccount.
     */
    @POST("accounts/{accountId}/credits-renew")
    suspend fun renewCredits(
        @Path("accountId") accountId: String,
        @Body body: ServicePlanUseCase.ServiceIdBody
    ): RenewPlanResponseDTO

    /**
     * pinRefill sends subscription_id and pin but no plan_id. That absence is the difference from
     * pinRenew below.
     */
    @FormUrlEncoded
    @POST("accounts/{accountId}/pin-refill")
    suspend fun pinRefill(
        @Path("accountId") accountId: String,
        @Field("subscription_id") subscriptionId: String,
        @Field("pin") pin: String
    ): ResponseDTO

    /**
     * pinRenew sends the same fields as pinRefill, plus plan_id naming the plan to renew into.
     */
    @FormUrlEncoded
    @POST("accounts/{accountId}/pin-renew")
    suspend fun pinRenew(
        @Path("accountId") accountId: String,
        @Field("subscription_id") subscriptionId: String,
        @Field("plan_id") planId: String,
        @Field("pin") pin: String
    ): ResponseDTO

    /**
     * The body type is RenewPlanUseCase.PlanIdBody, which differs from the
     * RenewPlanUseCase2.RenewPlanRequest that renewAccount posts.
     */
    @POST("accounts/{accountId}/postpaid-order")
    suspend fun postpaidOrder(
        @Path("accountId") accountId: String,
        @Body body: RenewPlanUseCase.PlanIdBody
    ): RenewPlanResponseDTO

    /**
     * isPrepaid is an Int rather than a Boolean, so the query carries digits. For example, passing
     * 1 requests payment-methods?is_prepaid=1.
     */
    @GET("payment-methods")
    suspend fun getPaymentMethods(
        @Query("is_prepaid") isPrepaid: Int
    ): List<CardTypeDTO>

    /**
     * Takes no parameters and returns every ServiceTypeDTO in one list.
     */
    @GET("service-types")
    suspend fun getServiceTypes(): List<ServiceTypeDTO>

    /** Get the services available for a plan. */
    @GET("accounts/{accountId}/services/available")
    suspend fun getAvailableServices(
        @Path("accountId") accountId: String,
        @Query("plan_id") planId: String
    ): List<ServiceDTO>

    /** Renew the account's plans. */
    @POST("accounts/{accountId}/renew")
    suspend fun renewAccount(
        @Path("accountId") accountId: String,
        @Body body: RenewPlanUseCase2.RenewPlanRequest
    ): RenewPlanResponseDTO

    // ───────── Bundle ─────────

    @FormUrlEncoded
    @POST("accounts/{accountId}/bundle/load-stbs")
    suspend fun loadStbs(
        @Path("accountId") accountId: String,
        @Field("stb_number") stbNumber: String
    ): STBsDTO

    /**
     * StbConfigDTO serves here as a request body, converter-serialized. loadStbs above returns
     * STBsDTO from a form POST carrying stb_number.
     */
    @POST("accounts/{accountId}/bundle/save-config")
    suspend fun saveStbConfig(
        @Path("accountId") accountId: String,
        @Body body: StbConfigDTO
    ): ResponseDTO

    /**
     * The POST has no body, so the account id in the path is the only input.
     */
    @POST("accounts/{accountId}/bundle/remove-bundle")
    suspend fun removeBundle(@Path("accountId") accountId: String): ResponseDTO

    // ───────── General ─────────

    /** Walk-through screen banners. */
    @GET("banners")
    suspend fun getBanners(): List<WalkThroughDTO>

    // ───────── Profile ─────────

    @GET("user/profile")
    suspend fun getUserProfile(): ProfileDTO

    /**
     * updateProfile takes the same five fields as saveProfile but posts them to
     * user/profile/update, and both return ProfileDTO.
     */
    @FormUrlEncoded
    @POST("user/profile/update")
    suspend fun updateProfile(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("email") email: String,
        @Field("gender_id") genderId: String,
        @Field("date_of_birth") dateOfBirth: String
    ): ProfileDTO

    /**
     * The only input is verification_id, sent as a form field. With a Unit result, success is
     * shown only by the call not throwing.
     */
    @FormUrlEncoded
    @POST("user/profile/delete")
    suspend fun deleteProfile(@Field("verification_id") verificationId: String)

    /**
     * This is a fixed path under accounts/ with no placeholder, so unlike getAccount no account id
     * is sent.
     */
    @GET("accounts/domiciliation")
    suspend fun getDomiciliationDocument(): DomiciliationDocumentDTO

    // ───────── Push Notifications ─────────

    @FormUrlEncoded
    @POST("push/set-player-id")
    suspend fun setPlayerId(@Field("player_id") oneSignalPlayerId: String)

    /**
     * Returns the inbox as a list of NotificationDTO items.
     */
    @GET("push/inbox")
    suspend fun getNotifications(): List<NotificationDTO>

    /** Get count of unread notifications. */
    @GET("push/unread-count")
    suspend fun getUnreadNotificationCount(): UnReadNotificationCountDTO

    /** Mark notifications as read. */
    @FormUrlEncoded
    @POST("push/read")
    suspend fun markNotificationsRead(
        @Field("notifications_ids[]") notificationIds: List<Int>
    )

    // ───────── Support ─────────

    @GET("support/service-types")
    suspend fun getSupportServiceTypes(): SupportServiceType

    /**
     * The account id travels here as the query parameter account_id, not as a path segment as in
     * most account endpoints.
     */
    @GET("support/history")
    suspend fun getSupportHistory(
        @Query("account_id") accountId: String
    ): TicketsDataDTO

    /**
     * Although named get, this is a form POST. month and day are free Strings whose format is not
     * enforced on the client side.
     */
    @FormUrlEncoded
    @POST("accounts/{accountId}/consumption")
    suspend fun getConsumption(
        @Path("accountId") accountId: String,
        @Field("month") month: String,
        @Field("day") day: String
    ): ConsumptionDTO

    /** Create a support ticket. */
    @FormUrlEncoded
    @POST("support/ticket")
    suspend fun createSupportTicket(
        @Field("service_type_id") serviceTypeId: String,
        @Field("service_type") serviceType: String,
        @Field("problem_type_id") problemTypeId: String,
        @Field("problem_type") problemType: String,
        @Field("description") description: String,
        @Field("contact_person") contactPerson: String,
        @Field("phone") phone: String,
        @Field("email") email: String,
        @Field("way_to_contact") wayToContact: Int,
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String,
        @Field("account_id") accountId: String,
        @Field("display_name") displayName: String?
    ): ResponseDTO

    /**
     * The account id sits in the path under support/, not accounts/. The four cancellation fields,
     * including password, are sent as url-encoded form fields in the request body.
     */
    @FormUrlEncoded
    @POST("support/{accountId}/cancel")
    suspend fun cancelSupportService(
        @Path("accountId") accountId: String,
        @Field("cancel_service_date") cancelServiceDate: String,
        @Field("note") note: String,
        @Field("reason") reason: String,
        @Field("password") password: String
    ): ResponseDTO

    // ───────────────────────────── Webviews ─────────────────────────────

    @GET("webviews/accounts/{accountId}/referrals")
    suspend fun getReferralsWebView(
        @Path("accountId") accountId: String,
    ): WebViewResponseDTO

    /**
     * Unlike getReferralsWebView, which needs an account id in the path, the checkout web view
     * request has no parameters.
     */
    @GET("webviews/checkout")
    suspend fun getCheckoutWebView(): WebViewResponseDTO

    // ───────── Tabs ─────────

    /** Fetch available tabs. */
    @GET("tabs")
    suspend fun getMainTabs(): List<MainTabDTO>

    // ───────── Products ─────────

    /** Get the list of available products. */
    @GET("products")
    suspend fun getProducts(): List<ProductDTO>

    // ───────── System Settings ─────────

    /** Get the list of social media accounts. */
    @GET("social-media")
    suspend fun getSocialMedia(): List<SocialMediaDTO>

    /** Get the list of available governorates. */
    @GET("resellers/governorates")
    suspend fun getGovernorates(): List<GovernorateDTO>

    /** Get the resellers nearest to a location. */
    @GET("resellers/nearest")
    suspend fun getNearestResellers(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): List<NearestResellerDTO>

    /** Get all resellers for a specific city. */
    @GET("resellers/cities/{cityId}")
    suspend fun getCityResellers(
        @Path("cityId") cityId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): List<NearestResellerDTO>

    // ───────── Core / Base UI Services ─────────

    @GET("about-us")
    suspend fun getAboutUs(): FixedSectionsDTO

    /**
     * getAboutUs, getPrivacyPolicy, getTermsAndConditions, getAbuseAwareness and getReferFriend
     * all decode into the same FixedSectionsDTO shape.
     */
    @GET("privacy-policy")
    suspend fun getPrivacyPolicy(): FixedSectionsDTO

    /**
     * Has no parameters and returns FixedSectionsDTO, like getPrivacyPolicy.
     */
    @GET("terms-and-conditions")
    suspend fun getTermsAndConditions(): FixedSectionsDTO

    /**
     * product defaults to null, and Retrofit omits null query values. So getFAQs() requests plain
     * faqs, while getFAQs(3) requests faqs?product=3.
     */
    @GET("faqs")
    suspend fun getFAQs(
        @Query("product") product: Int? = null
    ): List<FaqDTO>

    /**
     * Returns FaqProductDTO items. getFAQs takes its optional product filter as an Int.
     */
    @GET("faq-products")
    suspend fun getFaqProducts(): List<FaqProductDTO>

    /**
     * Returns the full news list in one response, since no paging parameters are sent.
     */
    @GET("news")
    suspend fun getNews(): List<NewsDTO>

    /**
     * Decodes into FixedSectionsDTO, like the other static content endpoints.
     */
    @GET("abuse-awareness")
    suspend fun getAbuseAwareness(): FixedSectionsDTO

    /**
     * Returns AppSettingsDTO from force-update. Nothing is sent, so the request does not carry the
     * app version that getAccounts passes as a query value.
     */
    @GET("force-update")
    suspend fun getForceUpdateSettings(): AppSettingsDTO

    /**
     * The message and support_type_id are posted as form fields. supportTypeId is a String, while
     * getSupportTypes returns ContactUsSupportTypeDTO items.
     */
    @FormUrlEncoded
    @POST("contact-us")
    suspend fun contactUs(
        @Field("message") message: String,
        @Field("support_type_id") supportTypeId: String
    ): ResponseDTO

    /**
     * Returns ContactUsSupportTypeDTO items in one list.
     */
    @GET("support-types")
    suspend fun getSupportTypes(): List<ContactUsSupportTypeDTO>

    /**
     * The GET on refer-friend returns static FixedSectionsDTO content. The POST below on
     * accounts/{accountId}/refer-friend submits a referral.
     */
    @GET("refer-friend")
    suspend fun getReferFriend(): FixedSectionsDTO

    /**
     * All five contact fields are non-null Strings, so each is always posted, even when empty.
     */
    @FormUrlEncoded
    @POST("accounts/{accountId}/refer-friend")
    suspend fun referFriend(
        @Path("accountId") accountId: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("telephone_number") telephoneNumber: String,
        @Field("mobile_number") mobileNumber: String,
        @Field("email") email: String
    ): ResponseDTO

    /**
     * The mode is an Int sent as digits in the auto_renew_mode form field.
     */
    @FormUrlEncoded
    @POST("accounts/{accountId}/update-auto-refill")
    suspend fun updateAutoRefill(
        @Path("accountId") accountId: String,
        @Field("auto_renew_mode") autoRenewMode: Int
    ): ResponseDTO

    /**
     * Reads the settings that changeWifiSettings below overwrites, returned as WifiSettingsDTO.
     */
    @GET("accounts/{accountId}/wifi-settings")
    suspend fun getWifiSettings(
        @Path("accountId") accountId: String
    ): WifiSettingsDTO

    /**
     * The new settings go as a converter-serialized SetWifiSettings.WifiBody, not as form fields.
     */
    @POST("accounts/{accountId}/change-wifi-settings")
    suspend fun changeWifiSettings(
        @Path("accountId") accountId: String,
        @Body body: SetWifiSettings.WifiBody
    ): ResponseDTO

    /**
     * An empty-body POST with a Unit result, so only a thrown exception signals failure.
     */
    @POST("accounts/{accountId}/remove")
    suspend fun removeAccount(
        @Path("accountId") accountId: String
    )

    /**
     * The new password and its confirmation are posted as separate fields, and nothing in this
     * declaration checks that they match.
     */
    @FormUrlEncoded
    @POST("accounts/{accountId}/change-password")
    suspend fun changePassword(
        @Path("accountId") accountId: String,
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String,
        @Field("new_password_confirmation") newPasswordConfirmation: String
    ): ResponseDTO

    /**
     * economy_mode is sent as the digits of the Int.
     */
    @FormUrlEncoded
    @POST("accounts/{accountId}/update-economy-mode")
    suspend fun updateEconomyMode(
        @Path("accountId") accountId: String,
        @Field("economy_mode") economyMode: Int
    ): ResponseDTO

    /**
     * Returns ServiceHistoryDTO items for the account named in the path.
     */
    @GET("accounts/{accountId}/services/history")
    suspend fun getServiceHistory(
        @Path("accountId") accountId: String
    ): List<ServiceHistoryDTO>

    /**
     * The new status is sent as a converter-serialized
     * ProtectionStatusUseCase.ProtectionStatusBody.
     */
    @POST("accounts/{accountId}/change-protection-status")
    suspend fun changeProtectionStatus(
        @Path("accountId") accountId: String,
        @Body body: ProtectionStatusUseCase.ProtectionStatusBody
    ): ResponseDTO

    /**
     * This POST carries no body. Unlike removeAccount, it parses a ResponseDTO from the reply.
     */
    @POST("accounts/{accountId}/suspend")
    suspend fun suspendAccount(
        @Path("accountId") accountId: String
    ): ResponseDTO
}
