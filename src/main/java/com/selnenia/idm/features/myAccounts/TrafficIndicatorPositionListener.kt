/*
 * Finishes traffic-indicator placement once the indicator has a size, removing itself after one
 * call. It centres the indicator on the stored progressX, clamped between 0 and the anchor width
 * minus the indicator width: 200 with a 40px indicator on an 800px bar gives 180.
 */
package com.selnenia.idm.features.myAccounts

import android.view.View
import app.binding.AccountBinding2

class TrafficIndicatorPositionListener(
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
        binding.trafficIndicator.translationX = newTranslation
    }
}
