package com.selnenia.idm.features.more

import androidx.lifecycle.MutableLiveData
import app.common.KeyedJobViewModel
import javax.inject.Inject
import app.livedata.Resource
import app.viewmodel.GetNewsUseCase
import com.selnenia.idm.data.api.dto.NewsDTO

class LatestNewsViewModel @Inject constructor(
    private val getLatestNewsUseCase: GetNewsUseCase
) : KeyedJobViewModel() {

    /**
     * This holds the latest Resource state, so a re-created view observing it first receives the
     * last loading, error or success value.
     */
    val newsItemsLiveData = MutableLiveData<Resource<List<NewsDTO>>>()

    fun getNewsItems() {
        // Posts loading, then success or the mapped error into the same LiveData
        executeResource(getLatestNewsUseCase, Unit, newsItemsLiveData)
    }
}
