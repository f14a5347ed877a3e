package app.views

import android.view.View
import android.widget.CompoundButton

/**
 * Makes a tap anywhere on this row toggle [switch].
 */
fun View.bindSwitch(switch: CompoundButton) {
    // toggle() fires the switch's own change listener, as a direct tap would.
    setOnClickListener { switch.toggle() }
}
