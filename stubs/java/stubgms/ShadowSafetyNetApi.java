// Stand-in for Google's SafetyNet reCAPTCHA service, which can't be reached here, given by the host: a Robolectric shadow (named in src/test/resources/robolectric.properties) of SafetyNet.SafetyNetApi's class (zzk in play-services-safetynet 17.0.0); verifyWithRecaptcha answers as SafetyNet answers a solved challenge: a success status with a new token.
package stubgms;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.SafetyNetApi;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.UUID;

@Implements(className = "com.google.android.gms.internal.safetynet.zzk")
public class ShadowSafetyNetApi {
    /**
     * The site key is ignored and this always succeeds; SafetyNet rejects a site key that is not
     * valid.
     */
    @Implementation
    protected PendingResult<SafetyNetApi.RecaptchaTokenResult> verifyWithRecaptcha(GoogleApiClient client, String siteKey) {
        String token = UUID.randomUUID().toString();
        return PendingResults.immediatePendingResult(new SafetyNetApi.RecaptchaTokenResult() {
            @Override
            public String getTokenResult() {
                return token;
            }

            @Override
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }
        });
    }
}
