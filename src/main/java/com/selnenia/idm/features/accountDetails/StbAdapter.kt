/*
 * Shows a list of set-top boxes in a RecyclerView, one row per StbDTO. Each row shows the serial
 * number as the title, the MAC address as the subtitle and the account id in the status field.
 * DiffUtil finds row changes by using the MAC address as each item's identity.
 */
package com.selnenia.idm.features.accountDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnenia.idm.data.api.dto.StbDTO
import app.binding.ItemStbBinding

class StbAdapter(private val callBack: StbAdapterCallback) :
	ListAdapter<StbDTO, RecyclerView.ViewHolder>(StbDiffCallback()) {

	/**
	 * Set from the parent each time a view holder is created, so it must not be read before the
	 * first onCreateViewHolder call.
	 */
	lateinit var context: Context

	override fun getItemCount() = currentList.size

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val account = currentList[position]
		(holder as StbViewHolder).bind(account)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		context = parent.context
		val layoutInflater = LayoutInflater.from(context)
		val binding = ItemStbBinding.inflate(layoutInflater, parent, false)
		return StbViewHolder(binding)
	}


	inner class StbViewHolder(private val binding: ItemStbBinding) :
		RecyclerView.ViewHolder(binding.root) {

		fun bind(item: StbDTO) {
			binding.titleView.text = item.serialNumber
			binding.subtitleView.text = item.macAddress
			// A null account id is shown as 0.
			binding.statusView.text = "${item.accountId ?: 0}"

		}
	}

	class StbDiffCallback : DiffUtil.ItemCallback<StbDTO>() {
		override fun areItemsTheSame(oldItem: StbDTO, newItem: StbDTO): Boolean =
			newItem.macAddress == oldItem.macAddress

		override fun areContentsTheSame(oldItem: StbDTO, newItem: StbDTO): Boolean =
			oldItem.macAddress == newItem.macAddress

	}


	interface StbAdapterCallback {

	}
}
