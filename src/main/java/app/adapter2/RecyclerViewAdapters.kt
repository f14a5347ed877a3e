package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Builds a [BindingListAdapter] of rows inflated with [viewBindingInflater], configured by [block],
 * and sets it as this list's adapter.
 */
fun <T, VB : ViewBinding> RecyclerView.adapter(
    viewBindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB,
    block: BindingAdapterBuilder<T, VB>.() -> Unit
): BindingListAdapter<T, VB> =
    BindingAdapterBuilder<T, VB>(viewBindingInflater).apply(block).build().also { adapter = it }
