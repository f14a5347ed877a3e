/*
 * Shows a list of Country rows, each reading the name and dial code, and reports a tapped row
 * through CountryClickListener. The rows come from the countries list that setItems stores and
 * redraws in full, and getItemCount and onBindViewHolder read that list by position.
 * onCreateViewHolder inflates a CountryCodeBinding per row and keeps the parent's context.
 * CountryDiffCallback keys items by dialCode.
 */
package app.forms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryCodeBinding
import com.selnenia.idm.data.entity.Country
import java.util.ArrayList

class CountryAdapter(private val callBack: CountryClickListener) :
    ListAdapter<Country, RecyclerView.ViewHolder>(CountryDiffCallback()) {
    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var countries: List<Country> = ArrayList()
    lateinit var context: Context
    interface CountryClickListener{
        fun onCountryClick(country: Country)
    }
    /**
     * Keeps the given list reference as is and redraws every row, with no per-item change
     * animation.
     */
    fun setItems(items: List<Country>){
        this.countries = items
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return countries.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val countryItemPosition: Country = countries[position]
        (holder as CountryViewHolder).bind(countryItemPosition)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Assigned on each holder creation; because it is lateinit, reading it before the first
        // row is created throws.
        context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        return CountryViewHolder(CountryCodeBinding.inflate(layoutInflater, parent, false))
    }
    inner class CountryViewHolder(private val binding: CountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener{
        fun bind(item: Country) {
            binding.text.setText(item.name+" "+item.dialCode)
            // A new listener is set on every bind, so a recycled row reports the country it now
            // shows: a holder reused from position 0 for position 12 reports the country at 12.
            binding.root.setOnClickListener {
                callBack.onCountryClick(item)
            }
        }

        override fun onClick(v: View?) {
            // Only looks the item up; the callback is reached through the root listener set in bind()
            this@CountryAdapter.getItem(adapterPosition)
        }
    }
    class CountryDiffCallback : DiffUtil.ItemCallback<Country>() {

        override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean {
            // Two countries count as the same item when their dial codes match; the contents check
            // compares the same field.
            return oldItem.dialCode == newItem.dialCode
        }
        override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean {
            return newItem.dialCode == oldItem.dialCode
        }
    }
}
