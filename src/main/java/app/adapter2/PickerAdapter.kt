/*
 * Shows PickerDTO entries as rows with a title and an optional icon, and reports taps to a
 * PickerCallback. Rows are read from a private items list that submitItems fills, not from
 * ListAdapter's own list. Holders are inflated with PickerItemBinding, and the parent's context is
 * kept in context.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PickerItemBinding
import coil.load
import com.selnenia.idm.data.api.dto.PickerDTO

class PickerAdapter(private val callback: PickerCallback) : ListAdapter<PickerDTO, RecyclerView.ViewHolder>(PickerDiffCallback()) {

	/**
	 * Set in onCreateViewHolder; reading it before any holder is created throws.
	 */
	lateinit var context: Context

	private var items: List<PickerDTO> = mutableListOf()

	/**
	 * Swaps the list reference and redraws every row, with no diffing.
	 */
	fun submitItems(items: List<PickerDTO>) {
		this.items = items
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int = items.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val model = items[position]
		(holder as PickerViewHolder).bind(model)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		context = parent.context
		return PickerViewHolder(PickerItemBinding.inflate(LayoutInflater.from(context), parent, false))
	}

	inner class PickerViewHolder(private val binding: PickerItemBinding) :
		RecyclerView.ViewHolder(binding.root), View.OnClickListener {

		/**
		 * With a null item, the title is cleared and the icon is hidden.
		 */
		fun bind(item: PickerDTO?) {

			binding.text.text = item?.title

			// A numeric icon string is treated as a drawable resource id and any other string as
			// an image source. The icon is shown whenever one is given.
			val icon = item?.icon?.let { it.toIntOrNull() }

			binding.icon.visibility = if (item?.icon != null) View.VISIBLE else View.GONE
			if (icon == null) {
				binding.icon.load(item?.icon)
			} else {
				binding.icon.load(icon)
			}

			// Reassigned on each bind, so a recycled row reports the item it now shows.
			binding.root.setOnClickListener { callback.onPicked(item) }
		}

		override fun onClick(v: View?) {
			getItem(layoutPosition)
		}
	}

	interface PickerCallback {
		fun onPicked(pickerType: PickerDTO?)
	}

	class PickerDiffCallback : DiffUtil.ItemCallback<PickerDTO>() {
		/**
		 * Identity and contents both compare only title, so a change to the icon alone counts as
		 * unchanged.
		 */
		override fun areItemsTheSame(oldItem: PickerDTO, newItem: PickerDTO): Boolean {
			return newItem.title == oldItem.title
		}

		override fun areContentsTheSame(oldItem: PickerDTO, newItem: PickerDTO): Boolean {
			return oldItem.title == newItem.title
		}
	}
}
