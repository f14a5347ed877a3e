package app.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Empty [RecyclerView.ViewHolder] ready to be implemented.
 *
 * @see BindingHolder
 * @see ViewBindingHolder
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
