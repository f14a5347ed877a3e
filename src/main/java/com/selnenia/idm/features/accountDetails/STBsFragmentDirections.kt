/*
 * Builds the navigation action from the STBs screen to the credit-card renewal screen. The
 * companion factory holds the account, a renew type string and the complete account in a private
 * NavDirections. Each read of its arguments getter builds a new Bundle under the keys "account",
 * "renewType" and "completeAccount".
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import java.io.Serializable

class STBsFragmentDirections private constructor() {
  private data class ActionSTBsFragmentToRenewByCreditCardFragment(
    val account: AccountDTO,
    val renewType: String,
    val completeAccount: CompleteAccountDTO
  ) : NavDirections {
    /**
     * This is the action resource that leads to the credit-card renewal screen.
     */
    override val actionId: Int = R.id.action_STBsFragment_to_renewByCreditCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage form is chosen per DTO class at runtime, with Parcelable tried first and
        // Serializable as the fallback.
        if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(AccountDTO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // renewType is stored as given, with no check against a fixed set of values.
        result.putString("renewType", this.renewType)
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
     * Callers receive only the NavDirections interface. The argument order is account, renewType,
     * completeAccount, and every argument is required and non-null.
     */
    fun actionSTBsFragmentToRenewByCreditCardFragment(
      account: AccountDTO,
      renewType: String,
      completeAccount: CompleteAccountDTO
    ): NavDirections = ActionSTBsFragmentToRenewByCreditCardFragment(account, renewType,
        completeAccount)
  }
}
