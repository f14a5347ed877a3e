/*
 * Lists PlanDTO parents, each as a titled row holding a nested list of its child plans. Binding a
 * parent builds a new child adapter through BindingAdapterBuilder from a copy of the parent's
 * plans and sets it on the row's inner RecyclerView. A tap on a child row reports that child to
 * the PlanClickListener, and parents are diffed by name.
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
import com.selnenia.idm.databinding.ItemPlanParentBinding
import app.binding.PlanGrandParentBinding
import com.squareup.picasso.Picasso

class PlanAdapter2(
    private val callBack: PlanClickListener
) : ListAdapter<PlanDTO, RecyclerView.ViewHolder>(PlanDiffCallback()) {
    /**
     * Assigned from the parent view in onCreateViewHolder and used there to get the
     * LayoutInflater.
     */
    lateinit var context: Context

    interface PlanClickListener {
        fun onPlanClick(item: PlanDTO)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val account = currentList[position]
        (holder as PlanViewHolder).bind(account)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding: PlanGrandParentBinding = PlanGrandParentBinding.inflate(LayoutInflater.from(context), parent, false)
        return PlanViewHolder(binding)
    }

    inner class PlanViewHolder(
        private val binding: PlanGrandParentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PlanDTO) {
            binding.parentTitle.text = item.name
            // A null plans list gives an empty child list; otherwise toMutableList copies it, so
            // later changes to the DTO's list do not reach the child adapter.
            val childPlans = item.plans?.toMutableList() ?: ArrayList()
            val childAdapter = BindingAdapterBuilder<PlanDTO, ItemPlanParentBinding>(
                ItemPlanParentBinding::inflate
            ).apply {
                items = childPlans
                // Inside this lambda items is the builder's list and item shadows the parent
                // passed to bind, so a click sends the child plan.
                onBind { row, position -> row.run {
                    if (items.size > 0) {
                        val item = items[position]
                        // With no URL Picasso empties the icon, so a recycled row does not keep
                        // another plan's image.
                        Picasso.get().load(item.imageURL?.takeIf { it.isNotBlank() }).into(row.iconImage)
                        row.planTitle.text = item.name
                        row.root.setOnClickListener {
                            callBack.onPlanClick(item)
                        }
                    }
                } }
            }.build()
            // A new child adapter replaces the old one on every bind, so a recycled parent row
            // shows only its current plans.
            binding.plans.adapter = childAdapter
        }
    }

    class PlanDiffCallback : DiffUtil.ItemCallback<PlanDTO>() {
        override fun areItemsTheSame(oldItem: PlanDTO, newItem: PlanDTO): Boolean {
            // Both checks use name alone, so a parent whose plans change under the same name is
            // not rebound.
            return newItem.name == oldItem.name
        }

        override fun areContentsTheSame(oldItem: PlanDTO, newItem: PlanDTO): Boolean {
            return oldItem.name == newItem.name
        }
    }
}
