/*
 * Reads the optional account id for the refer-a-friend screen from a Bundle.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReferAFriendFragmentArgs(
  val accountId: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReferAFriendFragmentArgs {
      bundle.setClassLoader(ReferAFriendFragmentArgs::class.java.classLoader)
      val __accountId : String?
      if (bundle.containsKey("accountId")) {
        __accountId = bundle.getString("accountId")
      } else {
        __accountId = null
      }
      return ReferAFriendFragmentArgs(__accountId)
    }
  }
}
