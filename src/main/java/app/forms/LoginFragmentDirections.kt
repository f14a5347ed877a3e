/*
 * Builds the navigation action from the login screen to the verification screen, carrying a phone
 * number, a phone code and a source label. The companion's actionToVerification is the only way to
 * create it, and the arguments property packs the three values into a Bundle under fixed keys.
 */
package app.forms

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnenia.idm.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToVerificationFragment(
    public val phoneNumber: String,
    public val phoneCode: String,
    public val source: String = "Login"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_verificationFragment

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read.
        val result = Bundle()
        result.putString("phoneNumber", this@ActionLoginFragmentToVerificationFragment.phoneNumber)
        result.putString("phoneCode", this@ActionLoginFragmentToVerificationFragment.phoneCode)
        result.putString("source", this@ActionLoginFragmentToVerificationFragment.source)
        return result
      }
  }

  public companion object {
    public fun actionToVerification(
      phoneNumber: String,
      phoneCode: String,
      source: String = "Login"
    ): NavDirections =
        ActionLoginFragmentToVerificationFragment(phoneNumber, phoneCode, source)
  }
}
