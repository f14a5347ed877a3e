package ui.loading

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.selnenia.idm.ui.blocks.LoadingView

/**
 * A [FrameLayout] that holds a [LoadingView] and switches between it and its other children.
 */
class LoadingLayout(
    context: Context
) : FrameLayout(context) {

    /**
     * Created lazily but forced during init, when attachLoadingView adds it.
     */
    val loadingView: LoadingView by lazy { LoadingView(context) }

    private var isLoading = false

    init {
        attachLoadingView()
    }

    /**
     * Adds [loadingView] as a child and applies the current state, once now
     * and once more after the pending layout pass.
     */
    fun attachLoadingView() {
        addView(loadingView)
        updateVisibility()
        // Reapplies the state after views added later, such as inflated children, have joined the
        // layout.
        post { updateVisibility() }
    }

    /**
     * Sets [isLoading]: the other children are hidden and [loadingView] is shown.
     */
    fun showLoading() {
        isLoading = true
        updateVisibility()
    }

    /**
     * Clears [isLoading]: the other children become visible and [loadingView] is hidden.
     */
    fun hideLoading() {
        isLoading = false
        updateVisibility()
    }

    /** Applies current [isLoading] state to every child view. */
    fun updateVisibility() {
        // This loop also covers loadingView itself; the line after the loop then overrides its
        // visibility.
        for (i in 0 until childCount) {
            getChildAt(i).visibility =
                if (isLoading) View.GONE else View.VISIBLE
        }
        // loadingView is always the opposite of the other children.
        loadingView.isVisible = isLoading
    }
}
