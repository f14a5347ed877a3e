/*
 * Supplies the navigation action from the locate-us screen to the governorates screen, as an
 * ActionOnlyNavDirections that carries only the action id and no arguments.
 */
package app.navigation

import com.selnenia.idm.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LocateUsFragmentDirections private constructor() {
  companion object ActionFactory {
    fun actionToGovernorates(): NavDirections = ActionOnlyNavDirections(R.id.action_locateUsFragment_to_governoratesFragment)
  }
}
