/*
 * Fills a key/value row from the detail at the given index, showing empty text when the list or
 * its fields are null.
 */
package com.selnenia.idm.features.myAccounts

import app.binding.ItemSimpleKeyValueBinding
import com.selnenia.idm.data.api.dto.AccountDetail

internal class SimpleKeyValueBinder(
    private val details: List<AccountDetail>?
) : (ItemSimpleKeyValueBinding, Int) -> Unit {
    override fun invoke(item: ItemSimpleKeyValueBinding, index: Int) {
        val detail = details?.get(index)
        item.key.text = detail?.key ?: ""
        item.value.text = detail?.value ?: ""
    }
}
