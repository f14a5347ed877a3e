/*
 * Carries the single required sectionId navigation argument and converts it to and from a Bundle
 * under the key "sectionId". fromBundle throws IllegalArgumentException for a missing key or a
 * null value, so any instance it returns holds a non-null id.
 */
package app.ui.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class FixedSectionFragmentArgs(
  val sectionId: String
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("sectionId", this.sectionId)
    return __result
  }

  companion object Factory {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FixedSectionFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = FixedSectionFragmentArgs::class.java.classLoader
      val __sectionId : String?
      if (bundle.containsKey("sectionId")) {
        __sectionId = bundle.getString("sectionId")
        if (__sectionId == null) {
          throw IllegalArgumentException("Argument \"sectionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
      }
      return FixedSectionFragmentArgs(sectionId = __sectionId)
    }
  }
}
