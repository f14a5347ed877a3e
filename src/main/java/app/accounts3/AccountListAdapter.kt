/*
 * Shows a user's accounts in a RecyclerView, with a second row type for entries whose id is "-1",
 * and supports reordering by drag. getItemCount, getItemViewType and onBindViewHolder all index
 * the private accounts list set through setAccounts; getItem, used in the holders' onClick, reads
 * the ListAdapter's submitted list instead. Each regular row shows quota text, a status label from
 * getStatusLabel and an expiry line, and a tap goes to the OnAccountClickListener. onItemMoved
 * reorders accounts in place, and the drag callbacks switch the row background.
 */
package app.accounts3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMyAccountBinding
import app.binding.ViewAllAccountsItemBinding
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import datetime.DateUtils
import util.NumberUtils
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class AccountListAdapter(private val callBack: OnAccountClickListener) : ListAdapter<AccountDTO, RecyclerView.ViewHolder>(
    AccountDiffCallback()
), SwipeDragCallback.SwipeDragListener {
    /**
     * Assigned in onCreateViewHolder, so reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context


    private var accounts: List<AccountDTO> = mutableListOf<AccountDTO>()

    /**
     * The given list is kept as is and every row is redrawn. onItemMoved swaps entries in this
     * list, so a read-only list makes a drag throw UnsupportedOperationException.
     */
    fun setAccounts(mList: List<AccountDTO>) {
        this.accounts = mList
        notifyDataSetChanged()
    }

    inner class AccountViewHolder(val binding: ItemMyAccountBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        override fun onClick(v: View?) {
            val element = getItem(bindingAdapterPosition)
        }

        fun bind(item: AccountDTO) {

            binding.title.text = item.accountName
            // Quota text appears only when unlimitedQuota is exactly false; true or null shows
            // "Unlimited". Missing numbers print as "0", e.g. consumed 3.5 with total null gives
            // "3.5 /0GB".
            binding.consumption.text = if (item.unlimitedQuota == false) {
                "${item.trafficQuota?.quotaConsumed ?: "0"} /${item.trafficQuota?.totalQuota ?: "0"}GB"
            } else {
                "Unlimited"
            }

            val status: Pair<String, Int>? = getStatusLabel(item)
            // The accent colour is used whenever the status icon is ic_line_speed_check, which
            // getStatusLabel returns both for "Quota Reached" and for the unlabelled over-80%
            // case.
            binding.consumption.setTextColor(
                binding.root.context.getColor(
                    if (status != null && status.second == R.drawable.ic_line_speed_check) R.color.colorAccent else R.color.white
                )
            )

            // Consumption is shown only when serviceItem is non-null and does not contain "IPTV"
            // in any letter case; a null serviceItem hides it.
            binding.consumption.visibility =
                if (item.serviceItem?.contains("IPTV", true) == false) View.VISIBLE else View.GONE

            // The unlabelled over-80% status hides the view, although its text and icon are still
            // set below.
            binding.status.visibility =
                if (status != null && status.first.isNotEmpty()) View.VISIBLE else View.GONE
            status?.also {
                binding.status.text = it.first
                binding.status.setCompoundDrawablesRelativeWithIntrinsicBounds(it.second, 0, 0, 0)
            }


            val hasDate =
                item.expiryDate != null && item.expiryDate?.isNotEmpty() ?: false
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val isExpired = if (item.expiryDate != null) {
                DateUtils.parse(item.expiryDate!!).before(Date())
            } else {
                false
            }

            // INVISIBLE rather than GONE keeps the row's layout space when there is no date.
            if (hasDate)
            {
                binding.validTill.visibility = View.VISIBLE
                if (isExpired) {
                    binding.validTill.text = "Expired since ${item.expiryDateFormatted}"
                } else {
                    binding.validTill.text = "Valid Till ${item.expiryDateFormatted}"
                }
            }
            else
            {
                binding.validTill.visibility = View.INVISIBLE
            }

            // The listener is replaced on each bind, so a recycled holder always reports the item
            // it was bound to last.
            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    callBack.onAccountClick(item)

                }

            })
        }


    }

    /**
     * Moving one step at a time shifts every entry in between by one place. For example, moving
     * from 1 to 3 swaps (1,2) then (2,3), so the item lands at 3 and the former 2 and 3 end up at
     * 1 and 2.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        // Reorder the list to reflect the new order
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(accounts, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(accounts, i, i - 1)
            }
        }

        // Notify the adapter that the item has moved
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * The highlighted background marks the dragged row until onDragEnded restores the normal one.
     */
    override fun onDragStarted(viewHolder: AccountViewHolder) {
        viewHolder?.binding?.root?.setBackgroundResource(R.drawable.bg_my_account_selected)
    }

    override fun onDragEnded(viewHolder: AccountViewHolder) {
        viewHolder?.binding?.root?.setBackgroundResource(R.drawable.bg_my_account)
    }

    interface OnAccountClickListener {
        fun onAccountClick(account: AccountDTO)
    }

    // This is used to calculate the fastest way to update an item in the list
    class AccountDiffCallback : DiffUtil.ItemCallback<AccountDTO>() {
        /**
         * Rows count as the same account when their ids match, and as unchanged when equals
         * reports them equal.
         */
        override fun areItemsTheSame(oldItem: AccountDTO, newItem: AccountDTO): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: AccountDTO, newItem: AccountDTO): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    /**
     * -1 selects the placeholder layout in onCreateViewHolder and any other value selects the
     * account layout. onBindViewHolder repeats the same id test, so each holder cast matches the
     * type it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return if (accounts[position].id?.equals("-1") == true) {
            -1
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: AccountDTO = accounts[position]
        if (item.id?.equals("-1") == true) {
            (holder as PlaceholderViewHolder).bind(item)
        } else {
            (holder as AccountViewHolder).bind(item)
        }
    }


    // Inflate the view using the correct id and viewholder for the current type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: RecyclerView.ViewHolder
        context = parent.context
        val inflater = LayoutInflater.from(
            context
        )

        when {
            viewType != -1 -> {
                val binding = ItemMyAccountBinding.inflate(inflater, parent, false)
                itemView = AccountViewHolder(binding);
            }

            else -> {
                val binding = ViewAllAccountsItemBinding.inflate(inflater, parent, false)
                itemView = PlaceholderViewHolder(binding)
            }
        }

        return itemView
    }

    /**
     * Binds only the title. Its onClick passes the item from the ListAdapter's own list to the
     * same callback.
     */
    inner class PlaceholderViewHolder(private val binding: ViewAllAccountsItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        override fun onClick(v: View?) {
            val account = getItem(bindingAdapterPosition)
            callBack.onAccountClick(account)
        }

        fun bind(item: AccountDTO) {
            binding.title.text = item.accountName
        }
    }


    /**
     * Returns at most one label, checked in this order: "Quota Reached", "Expired", "Expires
     * Soon", then an empty label for usage above 80%. It returns null when none of these apply.
     */
    fun getStatusLabel(accountDTO: AccountDTO): Pair<String, Int>? {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sssZZZZZ", Locale.ENGLISH)

        var isQuotaReached = false
        if (accountDTO.trafficQuota != null) {
            val total = accountDTO.trafficQuota?.totalQuota ?: 0.0
            val consumed = accountDTO.trafficQuota?.quotaConsumed ?: 0.0

            // Check if consumed is within 20% of the total quota
            isQuotaReached = consumed / total > 0.8
        }


        var isExpired = false
        var isAboutToExpire = false
        if (accountDTO.expiryDate != null) {
            val expirationDate = DateUtils.parse(accountDTO.expiryDate!!) // Get expiration date
            val currentDate = Date() // Get current date

            // Expired, or expiring within 1 to 4 days
            isExpired = expirationDate.before(currentDate)
            // toDays truncates, so 30 hours ahead counts as 1 day (true) and 20 hours ahead counts
            // as 0 (false). A past date gives zero or less and is handled by isExpired.
            isAboutToExpire = TimeUnit.MILLISECONDS.toDays(expirationDate.time - currentDate.time) in 1..4

        }



        val total = accountDTO.trafficQuota?.totalQuota
        val consumed = accountDTO.trafficQuota?.quotaConsumed

        var status: Pair<String, Int>? = null
        // The first branch also requires total to differ from 0.0 according to
        // NumberUtils.isEqualTo. Which values count as equal or within is decided by NumberUtils.
        if ((NumberUtils.isEqualTo(consumed, total) ||
                    NumberUtils.isWithin(consumed, total)) &&
            !NumberUtils.isEqualTo(total, 0.0)
        ) {
            status = Pair("Quota Reached", R.drawable.ic_line_speed_check)
        } else if (isExpired) {
            status = Pair("Expired", R.drawable.ic_problem__src)
        } else if (isAboutToExpire) {
            status = Pair("Expires Soon", R.drawable.ic_problem__src)
        } else if (isQuotaReached) {
            status = Pair("", R.drawable.ic_line_speed_check)
        }

        return status
    }
}
