/*
 * Supplies the splash screen's binding by inflating SplashBinding with the given LayoutInflater.
 */
package com.selnenia.idm.features.launch

import android.view.LayoutInflater
import app.binding.SplashBinding

internal object BindingInflater : (LayoutInflater) -> SplashBinding {
    override fun invoke(layoutInflater: LayoutInflater): SplashBinding {
        return SplashBinding.inflate(layoutInflater)
    }
}
