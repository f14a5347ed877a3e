/*
 * Second stage of days-indicator placement: after the indicator is laid out, centres it on the
 * precomputed progressX. The result is clamped between 0 and the anchor width minus the indicator
 * width, and the listener removes itself after one call.
 */
package com.selnenia.idm.features.myAccounts

import android.view.View
import app.binding.AccountBinding2

class DaysIndicatorPositionListener(
    private val anchor: View,
    private val binding: AccountBinding2,
    private val progressX: Float
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        val maxX = (anchor.width - view.width).toFloat()
        val newTranslation = (progressX - view.width / 2f).coerceIn(0f, maxX)
        binding.daysIndicator.translationX = newTranslation
    }
}
