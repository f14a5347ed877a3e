/*
 * Lets ItemSimpleKeyValueBinding::inflate be passed around as a function object through delegation
 * of the matching function type.
 */
package com.selnenia.idm.features.myAccounts

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemSimpleKeyValueBinding

internal object SimpleKeyValueInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemSimpleKeyValueBinding by ItemSimpleKeyValueBinding::inflate
