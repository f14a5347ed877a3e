/*
 * Moves the verification screen's three strings into and out of a Bundle under the property names.
 * fromBundle requires phoneNumber and phoneCode and falls back to "Login" for a missing source,
 * matching the constructor default.
 */
package base

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the verification screen, as LoginFragmentDirections puts them in the bundle:
 * the typed number, the dial code shown next to it, and the flow that opened the screen.
 */
data class VerificationFragmentArgs(
  val phoneNumber: String,
  val phoneCode: String,
  val source: String = "Login"
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("phoneNumber", this.phoneNumber)
    __result.putString("phoneCode", this.phoneCode)
    __result.putString("source", this.source)
    return __result
  }

  companion object Factory {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerificationFragmentArgs {
      // Set before any read so that the bundle unparcels with this app's class loader.
      bundle.classLoader = VerificationFragmentArgs::class.java.classLoader
      val __phoneNumber = required(bundle, "phoneNumber")
      val __phoneCode = required(bundle, "phoneCode")
      val __source: String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        __source = "Login"
      }
      return VerificationFragmentArgs(__phoneNumber, __phoneCode, __source)
    }

    /**
     * Tells the two failures apart: a missing key and a key holding null throw with different
     * messages.
     */
    private fun required(bundle: Bundle, key: String): String {
      if (!bundle.containsKey(key)) {
        throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
      }
      return bundle.getString(key)
        ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
    }
  }
}
