/*
 * Lists PlanGrandParentDTO groups, each a titled row with a nested list of its plans, and reports
 * a tapped plan to the PlanGroupClickListener. Binding a group builds a fresh child adapter
 * through BindingAdapterBuilder from a copy of planGroups and sets it on the row's inner
 * RecyclerView, replacing whatever adapter a recycled row held. ListAdapter diffs new group lists
 * with PlanGroupDiffCallback.
 */
package app.accounts3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BindingAdapterBuilder
import com.selnenia.idm.data.api.dto.PlanDTO
import com.selnenia.idm.data.api.dto.PlanGrandParentDTO
import com.selnenia.idm.databinding.ItemPlanParentBinding
import app.binding.PlanGrandParentBinding
import com.squareup.picasso.Picasso

class PlanGroupAdapter(
    private val callBack: PlanGroupClickListener
) : ListAdapter<PlanGrandParentDTO, RecyclerView.ViewHolder>(PlanGroupDiffCallback()) {
    /**
     * Taken from the parent in onCreateViewHolder to get the LayoutInflater; unset until the first
     * row is created.
     */
    lateinit var context: Context

    interface PlanGroupClickListener {
        fun onPlanClick(item: PlanDTO)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val account = currentList[position]
        (holder as PlanGroupViewHolder).bind(account)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = PlanGrandParentBinding.inflate(LayoutInflater.from(context), parent, false)
        return PlanGroupViewHolder(binding)
    }

    inner class PlanGroupViewHolder(
        private val binding: PlanGrandParentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PlanGrandParentDTO) {
            binding.parentTitle.text = item.name
            // planGroups holds PlanDTO children; null yields an empty child list, and a non-null
            // list is copied so the child adapter keeps its own.
            val childPlans = item.planGroups?.toMutableList() ?: ArrayList()
            val childAdapter = BindingAdapterBuilder<PlanDTO, ItemPlanParentBinding>(
                ItemPlanParentBinding::inflate
            ).apply {
                items = childPlans
                onBind { row, position -> row.run {
                    // Here items is the builder's list and the guard skips binding when it is
                    // empty; the local item shadows the group passed to bind, so a click sends the
                    // child PlanDTO.
                    if (items.size > 0) {
                        val item = items[position]
                        // A blank URL loads as none, which Picasso takes, where an empty path throws.
                        Picasso.get().load(item.imageURL?.takeIf { it.isNotBlank() }).into(row.iconImage)
                        row.planTitle.text = item.name
                        row.root.setOnClickListener {
                            callBack.onPlanClick(item)
                        }
                    }
                } }
            }.build()
            binding.plans.adapter = childAdapter
        }
    }

    /**
     * Rows match by name alone, so two groups with the same name are treated as one item by the
     * diff; a row counts as unchanged only while it also holds the same plans.
     */
    class PlanGroupDiffCallback : DiffUtil.ItemCallback<PlanGrandParentDTO>() {
        override fun areItemsTheSame(oldItem: PlanGrandParentDTO, newItem: PlanGrandParentDTO): Boolean {
            return newItem.name == oldItem.name
        }

        override fun areContentsTheSame(oldItem: PlanGrandParentDTO, newItem: PlanGrandParentDTO): Boolean {
            // List equality compares size and each element in order by its equals, and null never
            // equals an empty list; [a, b] against [b, a] differs, so the row is rebound.
            return oldItem.name == newItem.name && oldItem.planGroups == newItem.planGroups
        }
    }
}
