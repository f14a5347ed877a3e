/*
 * Colours the days progress bar and centres the days indicator over its progress point, once the
 * bar has been laid out. If the indicator has no valid size yet, the computed x offset is passed
 * to a DaysIndicatorPositionListener that finishes after the indicator's own layout.
 */
package com.selnenia.idm.features.myAccounts

import android.view.View
import androidx.core.view.ViewCompat
import com.selnenia.idm.R
import app.binding.AccountBinding2

class DaysIndicatorLayoutListener(
    private val binding: AccountBinding2,
    private val fragment: AccountFragment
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
        // Removing itself first makes this a one-shot listener that later relayouts do not
        // retrigger.
        view.removeOnLayoutChangeListener(this)

        // Progress is read as a percentage: 40 on a 500px-wide bar gives x = 200.
        val progressX = (binding.daysProgress.progress * view.width / 100f)
        val daysTotal = fragment.currentAccount?.daysTotal ?: 1
        val daysLeft = fragment.currentAccount?.daysLeft ?: 1
        val daysPassed = daysTotal - daysLeft

        // E.g. 30 total and 25 left gives 5 passed, so primary; a null account gives 1 - 1 = 0
        // passed, also primary.
        val color = if (daysPassed < 7) {
            fragment.resources.getColor(R.color.colorPrimary)
        } else {
            fragment.resources.getColor(R.color.colorAccent)
        }

        binding.daysProgress.setIndicatorColor(color)
        val indicator = binding.daysIndicator

        if (ViewCompat.isLaidOut(indicator) && !indicator.isLayoutRequested) {
            val maxX = (view.width - indicator.width).toFloat()
            // Centres the indicator on progressX, clamped so it stays inside the bar.
            val newTranslation = (progressX - indicator.width / 2f).coerceIn(0f, maxX)
            binding.daysIndicator.translationX = newTranslation
        } else {
            indicator.addOnLayoutChangeListener(
                DaysIndicatorPositionListener(
                    anchor = view,
                    binding = binding,
                    progressX = progressX
                )
            )
        }
    }
}
