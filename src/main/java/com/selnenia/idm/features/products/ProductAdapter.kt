/*
 * Shows a list of ProductType entries in a RecyclerView, inflating one item layout per row,
 * loading each entry's image with Picasso and passing row taps to the listener given to the
 * constructor. New lists are compared with ProductDiffCallback, so only rows whose items differ
 * are rebound.
 */
package com.selnenia.idm.features.products

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnenia.idm.data.api.dto.ProductType
import com.squareup.picasso.Picasso
import app.binding.ProductItemBinding

class ProductAdapter(private val callBack: OnProductSelectedListener) : ListAdapter<ProductType, ProductAdapter.ProductViewHolder>(ProductDiffCallback()) {
    /**
     * Set from the parent view in onCreateViewHolder, so reading it before the first holder is
     * created throws, because it is lateinit.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductViewHolder {
        context = parent.context
        val binding = ProductItemBinding.inflate(LayoutInflater.from(context), parent, false)

        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ProductViewHolder,
        position: Int,
    ) {
        val item = getItem(position) // Get product item
        holder.bind(item)
    }

    override fun getItemCount(): Int = currentList.size

    inner class ProductViewHolder(private val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(item: ProductType) {
            // A blank image string is turned into null, so a blank value reaches Picasso the same
            // way as a missing one.
            Picasso.get().load(item.productTypeImage?.takeIf { it.isNotBlank() }).into(binding.imageView)
            // The click listener is replaced on every bind, so a recycled row reports the product
            // it currently shows, not the one it showed before.
            binding.root.setOnClickListener { callBack.onProductSelected(item) }
        }

        override fun onClick(v: View) {
            getItem(adapterPosition)
        }
    }

    // DiffUtil for list updates
    class ProductDiffCallback : DiffUtil.ItemCallback<ProductType>() {
        /**
         * Rows count as the same item when their productTypeId values match, whatever their other
         * fields hold.
         */
        override fun areItemsTheSame(
            oldItem: ProductType,
            newItem: ProductType,
        ): Boolean = newItem.productTypeId == oldItem.productTypeId

        override fun areContentsTheSame(
            oldItem: ProductType,
            newItem: ProductType,
        ): Boolean = oldItem.productTypeId == newItem.productTypeId
    }
    /**
     * Implemented by the adapter's owner and called from a row tap with the product bound to that
     * row.
     */
    interface OnProductSelectedListener {
        fun onProductSelected(productType: ProductType)
    }
}
