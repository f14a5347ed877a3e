/*
 * Binds one economy-mode entry. It picks a segment background from the list size and position, and
 * colours the label and the background tint from the mode's selected flag. On click it marks only
 * the tapped mode selected, sends the change to the fragment's view model and rebinds the whole
 * list.
 */
package com.selnenia.idm.features.myAccounts

import app.binding.AccountBinding2
import app.binding.ItemEconomyModeBinding
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.EconomyModeDTO

internal class EconomyModeBinder(
    private val modes: List<EconomyModeDTO?>,
    private val fragment: AccountFragment,
    private val accountBinding: AccountBinding2
) : (ItemEconomyModeBinding, Int) -> Unit {
    override fun invoke(item: ItemEconomyModeBinding, position: Int) {
        val mode = modes[position]
        // Only lists of two or three modes get segment shapes; with three, position 1 is the
        // middle and any later position is the end, while any other size keeps the current
        // background.
        when (modes.size) {
            3 -> item.container.setBackgroundResource(
                when(position) {
                    0 -> R.drawable.ic_economy_mode_start
                    1 -> R.drawable.ic_economy_mode_middle
                    else -> R.drawable.ic_economy_mode_end
                }
            )
            2 -> item.container.setBackgroundResource(when(position) {
                0 -> R.drawable.ic_economy_mode_start
                else -> R.drawable.ic_economy_mode_end
            })
        }

        item.valueText.text = mode?.name ?: ""
        val selected = mode?.selected ?: false
        item.valueText.setTextColor(fragment.resources.getColor(when(selected) {
            true -> R.color.white
            false -> R.color.colorPrimary
        }))
        item.container.isSelected = selected

        item.container.background.setTint(fragment.resources.getColor(
            when(selected) {
                true -> R.color.colorAccent
                false -> R.color.gray_200
            }
        ))

        item.container.setOnClickListener {
            modes.forEach { mode -> mode?.selected = false }
            fragment.viewModel.changeEconomyMode(fragment.navArgs.account.accountId ?: "", mode?.id ?: 0)
            // Every mode was cleared just above, so this always sets the tapped mode to true; a
            // null entry stays untouched.
            mode?.selected = !(mode?.selected ?: false)
            accountBinding.economyModes.adapter?.notifyDataSetChanged()
        }
    }
}
