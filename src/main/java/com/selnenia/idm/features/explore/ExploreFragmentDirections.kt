/*
 * Builds the navigation action that leads from the explore screen into the authentication graph.
 */
package com.selnenia.idm.features.explore

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnenia.idm.R

class ExploreFragmentDirections {
    companion object {
        fun actionToNavAuthentication(): NavDirections =
                ActionOnlyNavDirections(R.id.action_exploreFragment_to_nav_authentication)
    }
}
