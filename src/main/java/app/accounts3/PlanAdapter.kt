/*
 * Shows a list of plans and lets the user pick plans and set their quantities by changing, in
 * place, the PlanDTO objects held in currentList. Each click handler changes the selected and
 * quantity fields on those items, calls notifyDataSetChanged to redraw every row, and then tells
 * callBack so the host can react. maxSelectable, maxPerPlan and multiSelect are read whenever a
 * row is bound or clicked, so the owner should set them before rows are shown. In single-select
 * mode choosing a plan resets every other plan to quantity 0, while in multi-select mode
 * quantities add up under both caps.
 */
package app.accounts3

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlanItemBinding
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.PlanDTO
import com.squareup.picasso.Picasso

class PlanAdapter(
    private val callBack: OnItemClickListener
) : ListAdapter<PlanDTO, RecyclerView.ViewHolder>(PlanDiffCallback()) {

    /**
     * Assigned in onCreateViewHolder, so reading it before the first row is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Cap on the sum of quantities across all plans, checked only by the add handlers.
     */
    var maxSelectable: Int = 0
    /**
     * Cap on a single plan's quantity; with the default of 0 every quantity < maxPerPlan check
     * fails, so no add or choose takes effect.
     */
    var maxPerPlan: Int = 0
    var multiSelect: Boolean = true

    interface OnItemClickListener {
        /**
         * removed defaults to false, and only the remove handler passes true.
         */
        fun onItemClick(removed: Boolean = false)
    }

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = PlanItemBinding.inflate(inflater, parent, false)
        return PlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        (holder as PlanViewHolder).bind(currentItem)
    }

    inner class PlanViewHolder(private val binding: PlanItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: PlanDTO) {
            // A blank URL is passed on as null, because Picasso rejects an empty path but accepts
            // null.
            Picasso.get().load(item.imageURL?.takeIf { it.isNotBlank() })
                .into(binding.icon)
            binding.title.text = item.name
            // With a priceLabel of null, the text is the currency followed by a single trailing
            // space.
            binding.price.text = "${item.currency} ${item.priceLabel ?: ""}"
            binding.count.text = item.quantity.toString()
            binding.currentCount.text = item.quantity.toString()

            // Each branch sets the visibility of every view it uses, because recycled holders keep
            // the state of the row they last showed.
            if (!multiSelect) {
                binding.count.isVisible = false
                binding.addFirstPlan.isVisible = false
                binding.manageCount.isVisible = false
                binding.choosePlan.isVisible = true
            } else {
                binding.choosePlan.isVisible = false
                // For example, quantity 2 on a selected row gives the ic_remove icon, shows
                // manageCount and hides count, and the same quantity on an unselected row shows
                // only count.
                when (item.quantity) {
                    0 -> {
                        binding.addFirstPlan.isVisible = true
                        binding.manageCount.isVisible = false
                    }
                    1 -> {
                        binding.removePlan.setImageResource(R.drawable.ic_delete_plan__src)
                        binding.addFirstPlan.isVisible = false
                        if (item.selected) {
                            binding.manageCount.isVisible = true
                            binding.count.isVisible = false
                        } else {
                            binding.manageCount.isVisible = false
                            binding.count.isVisible = true
                        }
                    }
                    else -> {
                        binding.removePlan.setImageResource(R.drawable.ic_remove__src)
                        binding.addFirstPlan.isVisible = false
                        if (item.selected) {
                            binding.manageCount.isVisible = true
                            binding.count.isVisible = false
                        } else {
                            binding.manageCount.isVisible = false
                            binding.count.isVisible = true
                        }
                    }
                }
            }
            // The radio image is updated in both modes, although bind makes choosePlan visible
            // only in single-select mode.
            binding.choosePlan.setImageResource(if (item.selected) R.drawable.ic_radio_checked__src else R.drawable.ic_radio_unchecked__src)

            binding.choosePlan.setOnClickListener {
                // The plan is chosen only if its quantity is below maxPerPlan; every plan is then
                // cleared to unselected with quantity 0, and this one becomes the only plan with
                // quantity 1.
                if (item.quantity < maxPerPlan) {
                    currentList.forEach {
                        it.selected = false
                        it.quantity = 0
                    }
                    item.quantity = 1
                    item.selected = true
                    this@PlanAdapter.notifyDataSetChanged()
                    callBack.onItemClick()
                }
            }

            binding.addFirstPlan.setOnClickListener {
                // In single-select mode every quantity is zeroed before it is summed, so sum is 0
                // there; in multi-select mode it is the total over all plans.
                var sum = 0
                currentList.forEach {
                    it.selected = false
                    if (!multiSelect) it.quantity = 0
                    sum += it.quantity
                }
                if (item.quantity < maxPerPlan && sum < maxSelectable) {
                    item.quantity += 1
                    item.selected = true
                    this@PlanAdapter.notifyDataSetChanged()
                    callBack.onItemClick()
                }
            }

            binding.addPlan.setOnClickListener {
                var sum = 0
                // The sum includes this plan's own quantity, so with maxSelectable 3 and
                // quantities of 2 and 1 a further add is refused.
                currentList.forEach { sum += it.quantity }
                if (item.quantity < maxPerPlan && sum < maxSelectable) {
                    item.quantity += 1
                    currentList.forEach { it.selected = false }
                    item.selected = true
                    this@PlanAdapter.notifyDataSetChanged()
                    callBack.onItemClick()
                }
            }

            binding.removePlan.setOnClickListener {
                    // Lowers the quantity by one and keeps this row selected; from quantity 1 this
                    // reaches 0, and the redraw then shows the first-add button for the row.
                    item.quantity--
                    currentList.forEach { it.selected = false }
                    item.selected = true
                    this@PlanAdapter.notifyDataSetChanged()
                    callBack.onItemClick(removed = true)
            }

            binding.root.setOnClickListener {
                // Below the cap, a tap selects the row, and in single-select mode it also makes
                // this the only plan with quantity 1; at or above the cap, the tap only moves the
                // selection and does not call callBack.
                if (item.quantity < maxPerPlan) {
                    currentList.forEach {
                        it.selected = false
                        if (!multiSelect) it.quantity = 0
                    }
                    if (!multiSelect) item.quantity = 1
                    item.selected = true
                    this@PlanAdapter.notifyDataSetChanged()
                    callBack.onItemClick()
                } else {
                    currentList.forEach { it.selected = false }
                    item.selected = true
                    this@PlanAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Both callbacks compare only id, so a list update is never reported as a content change for
     * the same plan, and in-place edits are shown through notifyDataSetChanged instead.
     */
    class PlanDiffCallback : DiffUtil.ItemCallback<PlanDTO>() {
        override fun areItemsTheSame(oldItem: PlanDTO, newItem: PlanDTO): Boolean {
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(oldItem: PlanDTO, newItem: PlanDTO): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
