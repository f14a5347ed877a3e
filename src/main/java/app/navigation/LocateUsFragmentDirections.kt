package app.navigation

import com.selnenia.idm.R
import q0.a_2
import q0.t_2

class LocateUsFragmentDirections private constructor() {
  companion object ActionFactory {
    /**
     * This action carries no arguments, so only its id is passed.
     */
    fun actionToGovernorates(): t_2 = a_2(R.id.action_locateUsFragment_to_governoratesFragment)
  }
}
