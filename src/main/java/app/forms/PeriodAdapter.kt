/*
 * Shows ConsumptionPeriod rows, using the same CountryCodeBinding layout as the country list, with
 * each row's text taken from the period's label, and reports a tapped row through
 * PeriodClickListener. setItems stores the list and redraws everything, and getItemCount and
 * onBindViewHolder read that list by position. onCreateViewHolder inflates one binding per row and
 * keeps the parent's context. PeriodDiffCallback keys items by code.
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
import com.selnenia.idm.data.api.dto.ConsumptionPeriod
import java.util.ArrayList

class PeriodAdapter(private val callBack: PeriodClickListener) :
    ListAdapter<ConsumptionPeriod, RecyclerView.ViewHolder>(PeriodDiffCallback()) {
    /**
     * Starts empty, so getItemCount returns 0 until setItems runs.
     */
    private var periods: List<ConsumptionPeriod> = ArrayList()
    lateinit var context: Context
    interface PeriodClickListener{
        fun onPeriodClick(period: ConsumptionPeriod)
    }
    fun setItems(items: List<ConsumptionPeriod>){
        // Keeps the given list reference as is and redraws all rows.
        this.periods = items
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return periods.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the element is null, bind is skipped and a recycled holder keeps its previous text
        // and click listener.
        val periodItemPosition: ConsumptionPeriod? = periods[position]
        periodItemPosition?.let {
            (holder as PeriodViewHolder).bind(it)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Assigned on each holder creation; because it is lateinit, reading it before the first
        // row exists throws.
        context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        return PeriodViewHolder(CountryCodeBinding.inflate(layoutInflater, parent, false))
    }
    inner class PeriodViewHolder(private val binding: CountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener{
        fun bind(item: ConsumptionPeriod) {
            binding.text.setText(item.label.toString())
            // Rebound on every bind, so a recycled row reports the period it currently shows
            // rather than the one it was first created for.
            binding.root.setOnClickListener {
                callBack.onPeriodClick(item)
            }
        }

        override fun onClick(v: View?) {
            // Only looks the item up; the callback is reached through the root listener set in bind()
            this@PeriodAdapter.getItem(adapterPosition)
        }
    }
    class PeriodDiffCallback : DiffUtil.ItemCallback<ConsumptionPeriod>() {

        override fun areItemsTheSame(oldItem: ConsumptionPeriod, newItem: ConsumptionPeriod): Boolean {
            // Periods with equal codes count as the same item; the contents check compares only
            // code as well.
            return oldItem.code == newItem.code
        }
        override fun areContentsTheSame(oldItem: ConsumptionPeriod, newItem: ConsumptionPeriod): Boolean {
            return newItem.code == oldItem.code
        }
    }
}
