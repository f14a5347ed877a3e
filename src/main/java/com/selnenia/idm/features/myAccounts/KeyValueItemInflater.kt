/*
 * Forwards the inflater, the optional parent and the attach flag to
 * ItemSimpleKeyValueHorizontalBinding.inflate. BindingAdapterBuilder uses it to create each
 * key/value row binding for the account details list.
 */
package com.selnenia.idm.features.myAccounts

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemSimpleKeyValueHorizontalBinding

internal object KeyValueItemInflater :
    (@JvmSuppressWildcards LayoutInflater, @JvmSuppressWildcards ViewGroup?, @JvmSuppressWildcards Boolean) -> ItemSimpleKeyValueHorizontalBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): ItemSimpleKeyValueHorizontalBinding = ItemSimpleKeyValueHorizontalBinding.inflate(p1, p2, p3)
}
