/*
 * Builds the navigation request from the tickets screen to the open-support-ticket screen, passing
 * the account id and account name as strings.
 */
package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selnenia.idm.R

class TicketsFragmentDirections private constructor() {
  private data class ActionTicketsFragmentToOpenSupportTicketFragment(
    val accountId: String,
    val accountName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketsFragment_to_openSupportTicketFragment

    /**
     * A new Bundle is built on every read, holding both strings under the keys accountId and
     * accountName.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        result.putString("accountName", this.accountName)
        return result
      }
  }

  companion object {
    fun toOpenSupportTicketFragment(accountId: String, accountName: String): NavDirections =
        ActionTicketsFragmentToOpenSupportTicketFragment(accountId, accountName)
  }
}
