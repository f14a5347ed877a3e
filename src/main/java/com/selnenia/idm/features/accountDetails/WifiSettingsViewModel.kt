/*
 * Sends Wi-Fi settings for an account through the injected request and publishes the outcome on a
 * LiveData that the fragment observes.
 */
package com.selnenia.idm.features.accountDetails

import androidx.lifecycle.MutableLiveData
import com.selnenia.idm.data.api.dto.ResponseDTO
import app.common.KeyedJobViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.request.SetWifiSettings
import app.livedata.Resource

@HiltViewModel
class WifiSettingsViewModel @Inject constructor(
    private val setWifiSettingUseCase: SetWifiSettings
) : KeyedJobViewModel() {

    /**
     * The fragment shows a dialog only for the success state of this Resource.
     */
    val result = MutableLiveData<Resource<ResponseDTO>>()

    fun setWifiSettings(
        accountId: String,
        wifiSSId: String,
        wifiPassword: String
    ) = executeResource(
        setWifiSettingUseCase,
        SetWifiSettings.Params(
            accountId = accountId,
            wifiPassword = wifiPassword,
            wifiSSID = wifiSSId
        ),
        result
    )


}
