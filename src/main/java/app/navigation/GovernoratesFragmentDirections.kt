/*
 * Builds the navigation action from the governorates screen to the locate-us screen, carrying an
 * optional City that defaults to null. The factory returns a private NavDirections whose bundle
 * holds the city under "city".
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.City
import java.io.Serializable
import androidx.navigation.NavDirections

class GovernoratesFragmentDirections private constructor() {
  companion object ActionFactory {
    fun actionToLocateUs(city: City?): NavDirections = ActionToLocateUs(city)
  }

  private class ActionToLocateUs(
    private val city: City? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_governoratesFragment_to_locateUsFragment



    public override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tried first, so a City implementing both is parceled; a null city still
      // writes the key, and a City that is neither leaves the bundle empty.
      if (Parcelable::class.java.isAssignableFrom(City::class.java)) {
        result.putParcelable("city", this.city as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(City::class.java)) {
        result.putSerializable("city", this.city as Serializable?)
      }
      return result
    }


    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToLocateUs) return false
      if (this.city != other.city) return false
      return true
    }


    public override fun hashCode(): Int = city?.hashCode() ?: 0


    public override fun toString(): String =
        "ActionGovernoratesFragmentToLocateUsFragment(city=${this.city})"
  }
}
