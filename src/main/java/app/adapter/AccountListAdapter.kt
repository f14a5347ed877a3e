/*
 * Shows a list of accounts in a RecyclerView, where an item with id "-1" becomes a compact "view
 * all" row and every other item becomes a full account card. getItemViewType picks the type from
 * the id, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder
 * by the same test, so the two must agree. Tapping either kind of row passes its AccountDTO to the
 * AccountSelectionCallback. AccountDiffCallback matches rows by id and rebinds them when any field
 * differs.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAccountBinding
import app.binding.ViewAllAccountsItemBinding
import app.util.toDate
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.AccountDTO
import java.util.Date

class AccountListAdapter(
    private val callback: AccountSelectionCallback
) : ListAdapter<AccountDTO, RecyclerView.ViewHolder>(AccountDiffCallback()) {
    /**
     * Set from the parent in each onCreateViewHolder call and read by FullAccountViewHolder.bind
     * for string resources, so it is ready before any bind runs.
     */
    lateinit var context: Context
    override fun getItemCount(): Int {
        return currentList.size
    }

    // The "view all" entry is marked by the id "-1" and gets view type -1
    override fun getItemViewType(position: Int): Int {
        return if (currentList[position].id == "-1") -1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataItem = currentList[position]
        if (getItemViewType(position) == -1) {
            (holder as CompactAccountViewHolder).bind(dataItem)
        } else {
            (holder as FullAccountViewHolder).bind(dataItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        return if (viewType == -1) {
            CompactAccountViewHolder(
                ViewAllAccountsItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else {
            FullAccountViewHolder(
                ItemAccountBinding.inflate(inflater, parent, false)
            )
        }
    }

    interface AccountSelectionCallback {
        fun onAccountSelected(account: AccountDTO)
    }

    inner class FullAccountViewHolder(
        private val binding: ItemAccountBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AccountDTO) {
            binding.title.text = item.accountName

            // A null unlimitedQuota counts as unlimited, and only an explicit false shows usage.
            // For example, consumed "12" of total "50" gives "12 \n/50GB", and a missing value
            // shows as "0".
            val quota = if (item.unlimitedQuota != false) {
                "Unlimited"
            } else {
                val used = item.trafficQuota?.quotaConsumed ?: "0"
                val total = item.trafficQuota?.totalQuota ?: "0"
                "$used \n/${total}GB"
            }

            binding.consumption.text = quota

            val hasExpiry = !item.expiryDateFormatted.isNullOrEmpty()
            // True only when toDate gives a date before now. A null from toDate leaves the row
            // showing "valid till".
            val isExpired = item.expiryDateFormatted?.toDate()?.before(Date()) == true
            if (hasExpiry) {
                binding.validTill.visibility = View.VISIBLE
                binding.validTill.text = if (isExpired) {
                    context.getString(R.string.expired_since, item.expiryDateFormatted)
                } else {
                    context.getString(R.string.valid_till, item.expiryDateFormatted)
                }
            } else {
                // INVISIBLE rather than GONE keeps the space of the date line in the layout.
                binding.validTill.visibility = View.INVISIBLE
            }

            // Hidden when there is no service item or it is IPTV
            binding.consumption.visibility =
                if (item.serviceItem?.equals("IPTV", ignoreCase = true) != false) View.GONE else View.VISIBLE

            binding.root.setOnClickListener {
                callback.onAccountSelected(item)
            }
        }
    }

    inner class CompactAccountViewHolder(
        private val binding: ViewAllAccountsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AccountDTO) {
            binding.title.text = item.accountName

            binding.root.setOnClickListener {
                callback.onAccountSelected(item)
            }
        }
    }

    class AccountDiffCallback : DiffUtil.ItemCallback<AccountDTO>() {
        override fun areItemsTheSame(oldItem: AccountDTO, newItem: AccountDTO): Boolean {
            // Rows count as the same entry when their ids match, so the "view all" item with id
            // "-1" is matched to itself across lists.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: AccountDTO, newItem: AccountDTO): Boolean {
            // The whole item is compared, so a changed name, quota or expiry under the same id
            // triggers a rebind.
            return oldItem == newItem
        }
    }
}
