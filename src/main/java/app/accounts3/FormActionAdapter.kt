/*
 * Shows FormAction entries as rows, each with a label, an optional Picasso-loaded icon and a click
 * that hands the row's FormAction to the listener given at construction. New lists go through
 * ListAdapter, diffed with FormActionDiffCallback; onCreateViewHolder inflates a row and
 * onBindViewHolder fills it from currentList.
 */
package app.accounts3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnenia.idm.data.api.dto.FormAction
import app.binding.ItemAccountOptionBinding
import com.squareup.picasso.Picasso

class FormActionAdapter(
    private val callBack: FormActionClickListener
) : ListAdapter<FormAction, RecyclerView.ViewHolder>(FormActionDiffCallback()) {

    /**
     * Set from the parent in onCreateViewHolder; reading it before the first row is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    interface FormActionClickListener {
        fun onActionClick(item: FormAction)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position indexes currentList, the list last applied through submitList.
        val account = currentList[position]
        (holder as FormActionViewHolder).bind(account)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = ItemAccountOptionBinding.inflate(LayoutInflater.from(context), parent, false)
        return FormActionViewHolder(binding)
    }

    inner class FormActionViewHolder(
        private val binding: ItemAccountOptionBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(item: FormAction) {
            binding.title.text = item.actionLabel
            // The icon is loaded only for a non-empty URL; for a null or empty one no load starts
            // and the next step hides the view.
            if (item.actionImage.isNullOrEmpty().not())
                Picasso.get().load(item.actionImage).into(binding.startIcon)
            binding.startIcon.visibility = if (item.actionImage.isNullOrEmpty())
                View.GONE
            else
                View.VISIBLE
            // Set anew on each bind, so a recycled row reports the item it now shows, not the one
            // it held before.
            binding.root.setOnClickListener {
                callBack.onActionClick(item)
            }
        }

        override fun onClick(v: View?) {
            val pos = bindingAdapterPosition
            val item = getItem(pos)
            callBack.onActionClick(item)
        }
    }

    class FormActionDiffCallback : DiffUtil.ItemCallback<FormAction>() {
        override fun areItemsTheSame(oldItem: FormAction, newItem: FormAction): Boolean {
            // Items match by actionURL, and contents do too, so a new label or image under the
            // same URL counts as unchanged and the row is not rebound.
            return newItem.actionURL == oldItem.actionURL
        }

        override fun areContentsTheSame(oldItem: FormAction, newItem: FormAction): Boolean {
            return oldItem.actionURL == newItem.actionURL
        }
    }
}
