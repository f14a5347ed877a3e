/*
 * Adds the same horizontal gap on both sides of each RecyclerView item, with the size read once
 * from a dimension resource.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal margin on both sides of every page of a pager.
 */
class PageMarginDecoration(context: Context, @DimenRes horizontalMarginRes: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Resolved to whole pixels at construction, e.g. 16dp on a 2x screen gives 32.
     */
    private val horizontalMargin = context.resources.getDimensionPixelSize(horizontalMarginRes)

    /**
     * Neighbouring items each get the margin, so two items sit twice the margin apart.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMargin
        outRect.left = horizontalMargin
    }
}
