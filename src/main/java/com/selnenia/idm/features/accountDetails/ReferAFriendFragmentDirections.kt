/*
 * Provides argument-free navigation from the refer-a-friend screen to the submit-referral screen.
 * The directions carry only the action id.
 */
package com.selnenia.idm.features.accountDetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selnenia.idm.R

class ReferAFriendFragmentDirections private constructor() {
  companion object {
    fun toSubmitReferralFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_referAFriendFragment_to_submitReferralFragment)
  }
}
