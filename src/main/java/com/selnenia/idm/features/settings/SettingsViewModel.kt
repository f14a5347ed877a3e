/*
 * Holds a one-shot result stream for settings actions and exposes it only as read-only LiveData.
 */
package com.selnenia.idm.features.settings

import androidx.lifecycle.LiveData
import app.common.KeyedJobViewModel
import app.livedata.Resource
import app.livedata.SingleLiveEvent
import app.viewmodel.LogoutUseCase

class SettingsViewModel(
    private val logoutUseCase: LogoutUseCase
) : KeyedJobViewModel() {

	/**
	 * Private, so only this view model can post results.
	 */
	private val result: SingleLiveEvent<Resource<Unit>> = SingleLiveEvent()

	/**
	 * Widened to LiveData so observers cannot post.
	 */
	fun getResult(): LiveData<Resource<Unit>> = result
}
