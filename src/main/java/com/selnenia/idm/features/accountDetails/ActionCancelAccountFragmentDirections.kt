/*
 * Builds the navigation request from the cancel-account screen to its confirmation screen. The
 * companion factory returns a private data class whose action id picks the destination. Its
 * arguments getter packs the cancel flag and the account into a new Bundle on each read, under the
 * keys that CancelAccountConfirmationFragmentArgs reads back.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import java.io.Serializable

class ActionCancelAccountFragmentDirections private constructor() {
  private data class ActionCancelAccountFragmentToCancelAccountConfirmationFragment(
    val isCancel: Boolean,
    val account: AccountDTO
  ) : NavDirections {
    override val actionId: Int = R.id.action_cancelAccountFragment_to_cancelAccountConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCancel", this.isCancel)
        // AccountDTO is checked for Parcelable first, so a type that implements both is stored as
        // Parcelable. A type that implements neither makes reading the arguments throw.
        if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(AccountDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toCancelAccountConfirmationFragment(isCancel: Boolean, account: AccountDTO): NavDirections =
        ActionCancelAccountFragmentToCancelAccountConfirmationFragment(isCancel, account)
  }
}
