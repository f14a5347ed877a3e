/*
 * Holds the use case for modify-account options and a private holder for a resource that wraps a
 * list of those options.
 */
package com.selnenia.idm.features.accountDetails

import androidx.lifecycle.MutableLiveData
import app.common.KeyedJobViewModel
import app.request.GetModifyAccountOptionsUseCase
import com.selnenia.idm.data.api.dto.ModifyAccountOptionDTO
import app.livedata.Resource

class ModifyAccountViewModel(
    private val getModifyAccountOptionsUseCase: GetModifyAccountOptionsUseCase
) : KeyedJobViewModel() {

    /**
     * It is private and has no getter, so only this class can observe or write it.
     */
    private val modifyAccountOptionsResult=MutableLiveData<Resource<List<ModifyAccountOptionDTO>>>()

}
