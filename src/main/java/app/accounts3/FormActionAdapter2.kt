/*
 * Shows a list of FormAction entries as cards, each with a label and an icon, and reports the
 * tapped entry to the callback passed in. setItems swaps in a new list and redraws every row.
 * getItemCount and onBindViewHolder both read from that list. The parent's context is saved each
 * time a holder is created.
 */
package app.accounts3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCardTypeBinding
import com.selnenia.idm.data.api.dto.FormAction
import com.squareup.picasso.Picasso

class FormActionAdapter2(private val callBack: OnItemClickListener) : ListAdapter<FormAction, RecyclerView.ViewHolder>(
    FormActionDiffCallback()
) {

    /**
     * Set only in onCreateViewHolder, so reading it before the first row is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    interface OnItemClickListener {
        fun onItemClick(formAction: FormAction?)
    }

    /**
     * Both checks compare only actionName, so two entries with the same name count as the same
     * item with unchanged content.
     */
    class FormActionDiffCallback : DiffUtil.ItemCallback<FormAction>() {
        override fun areItemsTheSame(oldItem: FormAction, newItem: FormAction): Boolean {
            return newItem.actionName == oldItem.actionName
        }

        override fun areContentsTheSame(oldItem: FormAction, newItem: FormAction): Boolean {
            return oldItem.actionName == newItem.actionName
        }
    }

    private var items: List<FormAction> = ArrayList<FormAction>()

    fun setItems(items: List<FormAction>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates nothing but FormActionViewHolder, so this cast holds for
        // every row.
        val formAction = items[position]
        (holder as FormActionViewHolder).bind(formAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context  // Put to state variable
        val itemBinding = ItemCardTypeBinding.inflate(
            LayoutInflater.from(context), parent, false)
        return FormActionViewHolder(itemBinding)
    }

    inner class FormActionViewHolder(private val binding: ItemCardTypeBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(formAction: FormAction?) {
            binding.text.text = formAction?.actionLabel
            // A blank image string is turned into null first, because Picasso rejects an empty
            // path.
            Picasso.get().load(formAction?.actionImage?.takeIf { it.isNotBlank() }).into(binding.icon)
            // The listener is set again on every bind, so a recycled row reports its current item
            // and not the one it showed before.
            binding.root.setOnClickListener{ callBack.onItemClick(formAction) }
        }
    }
}
