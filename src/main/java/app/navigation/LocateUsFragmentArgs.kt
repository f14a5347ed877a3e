/*
 * Holds the locate-us screen's optional City argument and rebuilds it from a Bundle, reading the
 * same "city" key that GovernoratesFragmentDirections writes.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.selnenia.idm.data.api.dto.City
import java.io.Serializable
import androidx.navigation.NavArgs

class LocateUsFragmentArgs(
  public val city: City? = null,
) : NavArgs {

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocateUsFragmentArgs) return false
    if (this.city != other.city) return false
    return true
  }


  public override fun hashCode(): Int = city?.hashCode() ?: 0


  public override fun toString(): String = "LocateUsFragmentArgs(city=${this.city})"

  companion object ArgsParser {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocateUsFragmentArgs {
      // The class loader is set so the bundle can restore a parceled City.
      bundle.setClassLoader(LocateUsFragmentArgs::class.java.getClassLoader())
      val __city : City?
      if (bundle.containsKey("city")) {
        // A present key needs City to be Parcelable or Serializable, or this throws; an absent key
        // gives null, matching the constructor default.
        if (Parcelable::class.java.isAssignableFrom(City::class.java) ||
            Serializable::class.java.isAssignableFrom(City::class.java)) {
          __city = bundle.get("city") as City?
        } else {
          throw UnsupportedOperationException(City::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
          __city = null
      }
      return LocateUsFragmentArgs(__city)
    }
  }
}
