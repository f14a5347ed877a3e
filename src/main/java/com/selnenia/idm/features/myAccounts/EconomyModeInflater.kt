/*
 * Exposes ItemEconomyModeBinding::inflate as a reusable function object by delegating the function
 * type to it.
 */
package com.selnenia.idm.features.myAccounts

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemEconomyModeBinding

internal object EconomyModeInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemEconomyModeBinding by ItemEconomyModeBinding::inflate
