package app.adapter2

import androidx.viewbinding.ViewBinding

/**
 * [BaseViewHolder] implementation that exposes a [ViewBinding] for the view.
 */
open class ViewBindingHolder<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)
