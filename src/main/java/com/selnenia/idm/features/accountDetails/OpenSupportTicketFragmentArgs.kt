package com.selnenia.idm.features.accountDetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for opening a support ticket: the account it is about and its display name, both
 * required.
 */
data class OpenSupportTicketFragmentArgs(
  val accountId: String,
  val accountName: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OpenSupportTicketFragmentArgs {
      // Set before any read, so unparcelling uses this app's class loader.
      bundle.setClassLoader(OpenSupportTicketFragmentArgs::class.java.classLoader)
      // An absent or null value throws IllegalArgumentException. An empty string is accepted.
      val __accountId = bundle.getString("accountId")
        ?: throw IllegalArgumentException("Required argument \"accountId\" is missing or null.")
      // Checked only after accountId, so when both are missing the error names accountId.
      val __accountName = bundle.getString("accountName")
        ?: throw IllegalArgumentException("Required argument \"accountName\" is missing or null.")
      return OpenSupportTicketFragmentArgs(__accountId, __accountName)
    }
  }
}
