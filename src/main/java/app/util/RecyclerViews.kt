package app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays this list out vertically, then runs [block] on it. */
fun RecyclerView.setup(block: RecyclerView.() -> Unit) {
    // Set before block runs, so block may still replace the layout manager.
    layoutManager = LinearLayoutManager(context)
    block()
}
