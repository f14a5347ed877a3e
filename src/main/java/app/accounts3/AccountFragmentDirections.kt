/*
 * Builds the navigation requests that leave the account screen, one per target screen, each
 * pairing an action id from the navigation graph with a Bundle of the values that target reads.
 * Callers go only through the factory functions in the ActionFactory companion. Those functions
 * return the NavDirections interface, and the concrete classes stay private. Each request keeps
 * its values as plain properties and builds its Bundle only when arguments is read. A value type
 * that is neither Parcelable nor Serializable therefore fails at that read, not when the request
 * is created. The Bundle keys are fixed strings that the receiving screen must read back exactly
 * as written.
 */
package app.accounts3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.CompleteAccountDTO
import java.io.Serializable

/**
 * Holds no state of its own. It serves only as the namespace that encloses the private action
 * classes and the ActionFactory companion.
 */
class AccountFragmentDirections {
    /**
     * Carries both account objects to the details screen. As a data class, two requests built from
     * equal values compare equal and have the same hash code.
     */
    private data class ActionAccountFragmentToAccountDetailsFragment(
        val completeAccount: CompleteAccountDTO, val account: AccountDTO
    ) : NavDirections {
        /**
         * The navigation controller uses this id to find the action in the graph, so it has to
         * match an action declared from the account screen.
         */
        override val actionId: Int = R.id.action_accountFragment_to_accountDetailsFragment

        /**
         * This is a getter, not a stored value. Every read builds a new Bundle, so changing a
         * Bundle after reading it does not affect later reads.
         */
        override val arguments: Bundle
            get() {
                // Filled one key at a time below. Later puts never overwrite earlier ones because
                // every key in this getter is different.
                val result = Bundle()
                // The type test checks the declared class, not the object at hand, so the same
                // branch is taken on every call. Parcelable is tried first, so a class that
                // implements both interfaces is written with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    // This cast cannot fail, because the check above proved the class implements
                    // Parcelable. The receiver must read this key as a Parcelable.
                    result.putParcelable("completeAccount", this.completeAccount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    // Reached only when the class is Serializable but not Parcelable. The receiver
                    // must then read the value with getSerializable under the same key.
                    result.putSerializable("completeAccount", this.completeAccount as Serializable)
                } else {
                    // Thrown from inside the getter, so the error surfaces when navigation reads
                    // the arguments, not when the factory builds the request.
                    throw UnsupportedOperationException(CompleteAccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Repeats the Parcelable-then-Serializable choice for the plain account under its
                // own key. The two puts are independent, so their order has no effect on lookups.
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // For example, if both classes are Parcelable, the Bundle returned here holds
                // exactly two entries, completeAccount and account.
                return result
            }
    }

    /**
     * Takes the same two values as the details action but in the opposite parameter order. The
     * Bundle keys, not the parameter order, decide what the receiving screen gets.
     */
    private data class ActionAccountFragmentToManageMyTvBundleFragment(
        val account: AccountDTO, val completeAccount: CompleteAccountDTO
    ) : NavDirections {
        /**
         * Identifies the TV bundle management action. The arguments below are built the same way
         * as for the details action.
         */
        override val actionId: Int = R.id.action_accountFragment_to_manageMyTvBundleFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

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

    /**
     * Adds a card number string between the two account objects. Each value goes under a key with
     * the same name as its property.
     */
    private data class ActionAccountFragmentToSTBsFragment(
        val account: AccountDTO, val cardNumber: String, val completeAccount: CompleteAccountDTO
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_STBsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A plain string needs no type test, and putString stores it unchanged, including
                // an empty string.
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

    /**
     * The only action here built from account objects that carries just one of them, so its Bundle
     * has only the account key.
     */
    private data class ActionAccountFragmentToTicketsFragment(
        val account: AccountDTO
    ) :
        NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_ticketsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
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

    /**
     * Uses the same key set as the details action, completeAccount and account, but a different
     * action id. The same values therefore reach a different screen.
     */
    private data class ActionAccountFragmentToAccountConsumptionDetailsFragment(
        val completeAccount: CompleteAccountDTO, val account: AccountDTO
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_accountConsumptionDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    result.putParcelable("completeAccount", this.completeAccount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    result.putSerializable("completeAccount", this.completeAccount as Serializable)
                } else {
                    throw UnsupportedOperationException(CompleteAccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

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

    /**
     * Carries only two strings, so its Bundle needs no type checks and this getter never throws.
     */
    private data class ActionAccountFragmentToWebViewFragment(
        val url: String, val title: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_webViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The url and title keys hold the strings exactly as passed to the factory. No
                // check or change is applied here.
                result.putString("url", this.url)
                result.putString("title", this.title)
                return result
            }
    }

    /**
     * Unlike the other actions, this one accepts a null completeAccount, and the getter below
     * passes that null through into the Bundle.
     */
    private data class ActionAccountFragmentToSetPaymentMethodFragment(
        val account: AccountDTO, val type: String, val completeAccount: CompleteAccountDTO?
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_setPaymentMethodFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The type string is stored between the two account objects. Its position has no
                // effect, because lookups go by key.
                result.putString("type", this.type)
                // The class check ignores the value, so it succeeds even when completeAccount is
                // null.
                if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    // Casting to the nullable Parcelable type lets a null value through without a
                    // cast failure. The key is then present with a null value, so the receiver
                    // must accept null here.
                    result.putParcelable("completeAccount", this.completeAccount as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    // Same null-tolerant cast for the Serializable case, so a null completeAccount
                    // does not fail on either branch.
                    result.putSerializable(
                        "completeAccount",
                        this.completeAccount as Serializable?
                    )
                } else {
                    throw UnsupportedOperationException(CompleteAccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Here the key account holds the complete account and simpleAccount holds the plain one. Every
     * other action uses the key account for the plain account, so this receiver must read account
     * as a CompleteAccountDTO.
     */
    private data class ActionAccountFragmentToUpdateServiceAccountFragment(
        val account: CompleteAccountDTO, val simpleAccount: AccountDTO
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_updateServiceAccountFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check and the key differ from the other actions: the CompleteAccountDTO
                // class decides how the value stored under account is written.
                if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(CompleteAccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The plain account goes under simpleAccount, using the same
                // Parcelable-then-Serializable choice as elsewhere.
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putParcelable("simpleAccount", this.simpleAccount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putSerializable("simpleAccount", this.simpleAccount as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    /**
     * Carries four values: both account objects and two strings, of which only planId may be null.
     */
    private data class ActionAccountFragmentToAddPrepaidCardFragment(
        val account: AccountDTO, val completeAccount: CompleteAccountDTO,
        val planId: String?, val renewType: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_addPrepaidCardFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    result.putParcelable("completeAccount", this.completeAccount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CompleteAccountDTO::class.java)) {
                    result.putSerializable("completeAccount", this.completeAccount as Serializable)
                } else {
                    throw UnsupportedOperationException(CompleteAccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A null planId is still written, so the key is present with a null value instead
                // of being absent.
                result.putString("planId", this.planId)
                // renewType is non-null by its declared type, so this entry always holds a string.
                result.putString("renewType", this.renewType)
                return result
            }
    }

    /**
     * Carries renewType between the two account objects. As with the other actions, each value is
     * stored under a key matching its property name.
     */
    private data class ActionAccountFragmentToRenewByCreditCardFragment(
        val account: AccountDTO, val renewType: String,
        val completeAccount: CompleteAccountDTO
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_renewByCreditCardFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Stored as given. Any rule about which renew types are valid is left to the
                // receiving screen.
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

    /**
     * Uses the same keys and types as the bundle and services actions. Only the action id
     * distinguishes them.
     */
    private data class ActionAccountFragmentToCancelAccountFragment(
        val account: AccountDTO,
        val completeAccount: CompleteAccountDTO
    ) :
        NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_cancelAccountFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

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

    /**
     * Sends only the account id and name as strings, so the support ticket screen receives no
     * account objects.
     */
    private data class ActionAccountFragmentToOpenSupportTicketFragment(
        val accountId: String, val accountName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_openSupportTicketFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("accountId", this.accountId)
                result.putString("accountName", this.accountName)
                return result
            }
    }

    /**
     * Sends only the account id string. The getter cannot throw, since it does no type checks.
     */
    private data class ActionAccountFragmentToChangeAccountPasswordFragment(
        val accountId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_changeAccountPasswordFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("accountId", this.accountId)
                return result
            }
    }

    /**
     * Same single-string shape as the password action, but with its own action id.
     */
    private data class ActionAccountFragmentToWifiSettingsFragment(
        val accountId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_wifiSettingsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("accountId", this.accountId)
                return result
            }
    }

    /**
     * accountId defaults to null, but the factory below always passes a value explicitly, so the
     * default applies only if the class is constructed directly.
     */
    private data class ActionAccountFragmentToReferAFriendFragment(
        val accountId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_referAFriendFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // When accountId is null, the key is still added and maps to null, so the receiver
                // must treat a present key as possibly empty.
                result.putString("accountId", this.accountId)
                return result
            }
    }

    /**
     * Carries the same two account objects as the cancel action, in the same parameter order.
     */
    private data class ActionAccountFragmentToServicesFragment(val account: AccountDTO,
                                                       val completeAccount: CompleteAccountDTO) :
        NavDirections {
        override val actionId: Int = R.id.action_accountFragment_to_servicesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putParcelable("account", this.account as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountDTO::class.java)) {
                    result.putSerializable("account", this.account as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountDTO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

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

    /**
     * Because this is a named companion, callers write AccountFragmentDirections.actionToX(...).
     * Returning the interface type keeps the private classes out of reach outside this file.
     */
    companion object ActionFactory {
        /**
         * The parameters follow the constructor order, with completeAccount first, unlike most
         * other factories here.
         */
        fun actionToAccountDetails(completeAccount: CompleteAccountDTO, account: AccountDTO):
                NavDirections = ActionAccountFragmentToAccountDetailsFragment(
            completeAccount,
            account
        )

        /**
         * Takes the plain account first, in the reverse order of actionToAccountDetails, so
         * callers must mind which argument is which.
         */
        fun actionToManageMyTvBundle(account: AccountDTO, completeAccount: CompleteAccountDTO):
                NavDirections = ActionAccountFragmentToManageMyTvBundleFragment(
            account,
            completeAccount
        )

        /**
         * Forwards the card number untouched, between the two account objects.
         */
        fun actionToSTBs(account: AccountDTO, cardNumber: String, completeAccount: CompleteAccountDTO):
                NavDirections = ActionAccountFragmentToSTBsFragment(
            account, cardNumber, completeAccount
        )
        
        /**
         * Needs only the plain account. No complete account travels to the tickets screen.
         */
        fun actionToTickets(account: AccountDTO): NavDirections =
            ActionAccountFragmentToTicketsFragment(account)

        /**
         * Parameter order matches actionToAccountDetails, with completeAccount first.
         */
        fun actionToAccountConsumptionDetails(completeAccount: CompleteAccountDTO, account: AccountDTO):
                NavDirections = ActionAccountFragmentToAccountConsumptionDetailsFragment(
            completeAccount,
            account
        )

        /**
         * Takes two strings and performs no check on either one.
         */
        fun actionToWebView(url: String, title: String): NavDirections =
            ActionAccountFragmentToWebViewFragment(url, title)

        /**
         * The only factory that takes a nullable complete account. It is passed along as dto, and
         * a null value reaches the Bundle as a null entry.
         */
        fun actionToSetPaymentMethod(account: AccountDTO, type: String, dto: CompleteAccountDTO?):
                NavDirections =
            ActionAccountFragmentToSetPaymentMethodFragment(account, type, dto)

        /**
         * Here the parameter named account is the complete account, mirroring the key layout of
         * its action class.
         */
        fun actionToUpdateServiceAccount(account: CompleteAccountDTO, simpleAccount: AccountDTO):
                NavDirections =
            ActionAccountFragmentToUpdateServiceAccountFragment(account, simpleAccount)

        /**
         * planId may be null; renewType may not.
         */
        fun actionToAddPrepaidCard(account: AccountDTO, completeAccount: CompleteAccountDTO,
                                   planId: String?, renewType: String): NavDirections =
            ActionAccountFragmentToAddPrepaidCardFragment(account, completeAccount, planId,
                renewType)

        /**
         * renewType comes before completeAccount here, matching the constructor's order.
         */
        fun actionToRenewByCreditCard(account: AccountDTO, renewType: String,
                                      completeAccount: CompleteAccountDTO): NavDirections =
            ActionAccountFragmentToRenewByCreditCardFragment(account, renewType, completeAccount)

        /**
         * Builds the cancel request from both account objects. Nothing is checked before the
         * request is built.
         */
        fun actionToCancelAccount(account: AccountDTO, completeAccount: CompleteAccountDTO):
                NavDirections = ActionAccountFragmentToCancelAccountFragment(account, completeAccount)

        /**
         * Only identifiers travel with this request, not account objects.
         */
        fun actionToOpenSupportTicket(accountId: String, accountName: String): NavDirections =
            ActionAccountFragmentToOpenSupportTicketFragment(accountId, accountName)

        /**
         * Takes a non-null accountId, unlike actionToReferAFriend.
         */
        fun actionToChangeAccountPassword(accountId: String): NavDirections =
            ActionAccountFragmentToChangeAccountPasswordFragment(accountId)

        /**
         * Same shape as actionToChangeAccountPassword, but it targets the Wi-Fi settings action.
         */
        fun actionToWifiSettings(accountId: String): NavDirections =
            ActionAccountFragmentToWifiSettingsFragment(accountId)

        /**
         * Accepts a null accountId and passes it through, so the resulting Bundle may hold a null
         * under accountId.
         */
        fun actionToReferAFriend(accountId: String?): NavDirections =
            ActionAccountFragmentToReferAFriendFragment(accountId)

        /**
         * Same argument shape as actionToCancelAccount and actionToManageMyTvBundle. Only the
         * action id sets them apart.
         */
        fun actionToServices(account: AccountDTO, completeAccount: CompleteAccountDTO):
                NavDirections = ActionAccountFragmentToServicesFragment(account, completeAccount)
    }
}
