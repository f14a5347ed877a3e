/*
 * Lets rows be reordered by long-press drag, up or down only, with swiping off, and forwards each
 * move and the drag start and end of account rows to the SwipeDragListener. ItemTouchHelper calls
 * onSelectedChanged when a drag begins, onMove as the row passes others and clearView on release.
 */
package app.accounts3

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class SwipeDragCallback(
    private val touchHelperContract: SwipeDragListener
) : ItemTouchHelper.Callback() {

    /**
     * Position moves and drag start and end are forwarded here; only
     * AccountListAdapter.AccountViewHolder rows raise the start and end events.
     */
    interface SwipeDragListener {
        fun onItemMoved(from: Int, to: Int)
        fun onDragStarted(viewHolder: AccountListAdapter.AccountViewHolder)
        fun onDragEnded(viewHolder: AccountListAdapter.AccountViewHolder)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // callback when started dragging
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is AccountListAdapter.AccountViewHolder) {
            touchHelperContract.onDragStarted(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // callback when swiped item.
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is AccountListAdapter.AccountViewHolder)
            touchHelperContract.onDragEnded(viewHolder)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
    ): Int {
        // define drag directions
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // Swipe flags are 0, so no swipe direction is allowed.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // listen to item moved event
        touchHelperContract.onItemMoved(
            viewHolder.adapterPosition, target.adapterPosition
        )
        // False tells ItemTouchHelper no move was made, so it skips onMoved and reordering the
        // data is left to the listener.
        return false
    }

}
