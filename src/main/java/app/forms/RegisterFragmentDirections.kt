/*
 * Offers the navigation actions out of the register screen: two that carry no arguments, to the
 * main activity and to the login screen, and one to the enroll screen that passes a from string.
 * Only the companion's factory functions create them.
 */
package app.forms

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnenia.idm.R

class RegisterFragmentDirections private constructor() {
  private data class ActionRegisterFragmentToEnrollFragment(
    public val from: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_registerFragment_to_enrollFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Packs the single value under the key "from".
        result.putString("from", this@ActionRegisterFragmentToEnrollFragment.from)
        return result
      }
  }

  public companion object {
    public fun actionToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_mainActivity)

    public fun toLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerFragment_to_loginFragment)

    public fun toEnrollFragment(from: String): NavDirections =
        ActionRegisterFragmentToEnrollFragment(from)
  }
}
