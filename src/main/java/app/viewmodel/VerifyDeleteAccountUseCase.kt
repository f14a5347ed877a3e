package app.viewmodel

import app.api.IdmApiService
import com.selnenia.idm.data.analytics.AnalyticsHandler
import com.selnenia.idm.data.crashlytics.CrashlyticsHandler
import app.session.SessionManager
import tracking.TrackingUtils
import app.usecase.SuspendUseCase
import javax.inject.Inject

class VerifyDeleteAccountUseCase @Inject constructor(
    private val api: IdmApiService,
    private val session: SessionManager,
    private val analytics: AnalyticsHandler,
    private val crashlytics: CrashlyticsHandler
) : SuspendUseCase<Unit, VerifyDeleteAccountUseCase.VerifyDeleteAccountParams>() {

    override suspend fun performAction(input: VerifyDeleteAccountParams) {
        // Verify the OTP, store the returned session data, then delete the profile with a fresh verification id
        val phoneNumber = session.getProfile()?.phoneNumber ?: ""
        val login = api.verifyOtp(phoneNumber, input.otp)
        // A null token is stored as an empty string.
        session.setToken(login.token ?: "")
        session.setUserId(login.userId)
        // Updates isNew only if a profile is already stored; a null isNew counts as false.
        session.getProfile()?.isNew = login.isNew == true
        // The verification id is fetched after the new token is stored, and a null id is sent as
        // an empty string.
        val verificationId = api.generateVerificationId().verificationId ?: ""
        api.deleteProfile(verificationId)
        // The profile is gone, so the session ends with it, as on logout.
        session.clear()
        TrackingUtils.reset(analytics, crashlytics)
    }

    class VerifyDeleteAccountParams(
        val otp: String
    )
}
