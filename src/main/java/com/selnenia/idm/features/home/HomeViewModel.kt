/*
 * Holds the home screen's request state as Resource values in LiveData. Each fetch passes a use
 * case, its argument and a target LiveData to the inherited executeResource, which puts the
 * results there. Only the tabs LiveData is handed out, as its mutable type.
 */
package com.selnenia.idm.features.home

import androidx.lifecycle.MutableLiveData
import com.selnenia.idm.data.api.dto.AccountDTO
import com.selnenia.idm.data.api.dto.MainTabDTO
import com.selnenia.idm.data.api.dto.WalkThroughDTO
import app.common.KeyedJobViewModel
import app.livedata.Resource
import usecase.GetAccountsUseCase
import usecase.GetTabsUseCase
import usecase.GetWalkthroughItemsUseCase
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val getWalkthroughItemsUseCase: GetWalkthroughItemsUseCase,
    private val getAccountsUseCase: GetAccountsUseCase,
    private val getTabsUseCase: GetTabsUseCase
) : KeyedJobViewModel() {

    private val walkthroughItems = MutableLiveData<Resource<List<WalkThroughDTO>>>()
    private val accounts = MutableLiveData<Resource<List<AccountDTO>>>()
    private val tabs = MutableLiveData<Resource<List<MainTabDTO>>>()

    fun getAccounts() {
        // Every state of this request lands on accounts. The retry runs this same request again.
        executeResource(getAccountsUseCase, 1, accounts, true)
    }

    fun getTabs() {
        // Unit is passed as the argument because this tabs request takes none.
        executeResource(getTabsUseCase, Unit, tabs, true)
    }

    /**
     * Returns the same mutable instance, so callers can both observe it and set its value.
     */
    fun getTabsLiveData(): MutableLiveData<Resource<List<MainTabDTO>>> {
        return tabs
    }

}
