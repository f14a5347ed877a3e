/*
 * Colours the traffic progress bar by usage and centres the traffic indicator over the bar's
 * progress point once the bar is laid out. If the indicator is not yet measured, the x offset is
 * passed to a TrafficIndicatorPositionListener, which applies it after the indicator's layout.
 */
package com.selnenia.idm.features.myAccounts

import android.view.View
import androidx.core.view.ViewCompat
import com.selnenia.idm.R
import app.binding.AccountBinding2

class TrafficIndicatorLayoutListener(
    private val binding: AccountBinding2,
    private val fragment: AccountFragment,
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
        oldBottom: Int,
    ) {
        // Unregistering first keeps this listener one-shot.
        view.removeOnLayoutChangeListener(this)

        // Progress 25 on an 800px bar gives progressX = 200.
        val progressX = (binding.trafficProgress.progress * view.width / 100f)
        binding.trafficProgress.setIndicatorColor(
            if (binding.trafficProgress.progress / 100f < 0.8f) {
                fragment.resources.getColor(R.color.colorPrimary)
            } else {
                // A null current account counts as not unlimited.
                if (fragment.currentAccount?.unlimited != true)
                    fragment.resources.getColor(R.color.colorAccent)
                else
                    fragment.resources.getColor(R.color.colorPrimary)
            },
        )

        val indicator = binding.trafficIndicator

        if (ViewCompat.isLaidOut(indicator) && !indicator.isLayoutRequested) {
            val maxX = (view.width - indicator.width).toFloat()
            // Centre on progressX, clamped to keep the indicator within the bar.
            val newTranslation = (progressX - indicator.width / 2f).coerceIn(0f, maxX)
            binding.trafficIndicator.translationX = newTranslation
        } else {
            indicator.addOnLayoutChangeListener(
                TrafficIndicatorPositionListener(
                    anchor = view,
                    binding = binding,
                    progressX = progressX,
                ),
            )
        }
    }
}
