/*
 * Builds the navigation action from the manage-bundle screen to the STBs screen. The companion
 * factory wraps the account, card number and complete account in a private NavDirections, and its
 * arguments getter packs them into a new Bundle each time it is read. The keys written here must
 * match the names the destination reads back.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class ManageMyTvBundleFragmentDirections private constructor() {
  private data class ActionManageMyTvBundleFragmentToSTBsFragment(
    val account: AccountDTO,
    val cardNumber: String,
    val completeAccount: CompleteAccountDTO
  ) : NavDirections {
    /**
     * This is the action resource the navigation controller resolves to reach the STBs screen.
     */
    override val actionId: Int = R.id.action_manageMyTvBundleFragment_to_STBsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable wins over Serializable when the DTO class implements both.
        if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(AccountDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The card number is written with no check, so an empty string passes through unchanged.
        result.putString("cardNumber", this.cardNumber)
        if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
          result.putParcelable("completeAccount", this.completeAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
          result.putSerializable("completeAccount", this.completeAccount as Serializable)
        } else {
          throw UnsupportedOperationException(CompleteAccountDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The factory returns the NavDirections interface, which keeps the concrete data class hidden
     * from callers. Because that class is a data class, two actions built with equal arguments
     * compare equal.
     */
    fun actionManageMyTvBundleFragmentToSTBsFragment(
      account: AccountDTO,
      cardNumber: String,
      completeAccount: CompleteAccountDTO
    ): NavDirections = ActionManageMyTvBundleFragmentToSTBsFragment(account, cardNumber,
        completeAccount)
  }
}
