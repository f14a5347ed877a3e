/*
 * Shows FAQ entries as expandable rows. setItems replaces the list, each bind applies the row's
 * open state from a set of positions, and a tap flips that state and rebinds only that row.
 */
package app.faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BindingHolder
import app.binding.ItemFaqBinding
import com.selnenia.idm.data.api.dto.FaqDTO

/**
 * The FAQ list: each row shows a question; tapping it shows or hides its answer.
 */
class FaqAdapter : RecyclerView.Adapter<BindingHolder<ItemFaqBinding>>() {
    private var items: List<FaqDTO> = emptyList()
    /**
     * Holds adapter positions, not items, so setItems empties it; otherwise a new list would
     * reopen rows at old positions.
     */
    private val open = mutableSetOf<Int>()

    fun setItems(items: List<FaqDTO>) {
        this.items = items
        open.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<ItemFaqBinding> =
        BindingHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BindingHolder<ItemFaqBinding>, position: Int) {
        val item = items[position]
        holder.binding.apply {
            questionText.text = item.title
            answerText.text = item.text
            answerText.isVisible = position in open
            arrowButton.rotation = if (position in open) 180f else 0f
            // remove returns false when the row was closed, so add then opens it;
            // notifyItemChanged rebinds the row, which shows or hides the answer and turns the
            // arrow 180 degrees.
            val toggle = { _: Any? ->
                if (!open.remove(position)) open.add(position)
                notifyItemChanged(position)
            }
            root.setOnClickListener(toggle)
            arrowButton.setOnClickListener(toggle)
        }
    }
}
