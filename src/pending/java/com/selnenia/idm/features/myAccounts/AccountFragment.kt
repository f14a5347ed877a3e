package com.selnenia.idm.features.myAccounts

import android.content.DialogInterface
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.livedata.Resource
import resourcebuilder.ResourceBuilder
import com.selnenia.idm.data.api.dto.ResponseDTO
import com.selnenia.idm.data.api.dto.WifiSettingsDTO

/**
 * Dispatches a Unit result to the builder's handlers from inside the owner's lifecycle scope;
 * success handlers receive only Unit.
 */
class ListObserver(
    private val owner: LifecycleOwner,
    private val builder: ResourceBuilder<Unit>
) : (Resource<Unit>) -> Unit {
    override fun invoke(state: Resource<Unit>) {
        // Loading only reaches the loading handlers; the state handlers see error and success
        // states, never loading.
        owner.lifecycleScope.launchWhenStarted {
            when (state) {
                is Resource.LoadingResource -> builder.loadingHandlers().forEach { it() }
                is Resource.ErrorResource -> {
                    // State handlers run before the error handlers, so any shared state they set
                    // is already in place when the error callbacks fire.
                    builder.stateHandlers().forEach { it(state) }
                    builder.errorHandlers().forEach {
                        // Every error handler gets the same message, code and retry values from
                        // this one state.
                        it(state.message, state.code, state.retry)
                    }
                }
                is Resource.ResourceSuccess -> {
                    // State handlers run first here too, ahead of the success handlers that
                    // receive the data.
                    builder.stateHandlers().forEach { it(state) }
                    builder.successHandlers().forEach { it(state.data) }
                }
            }
        }
    }
}

/**
 * Same dispatch order as ListObserver, but success handlers receive the WifiSettingsDTO payload.
 */
class WifiObserver(
    private val owner: LifecycleOwner,
    private val builder: ResourceBuilder<WifiSettingsDTO>
) : (Resource<WifiSettingsDTO>) -> Unit {
    override fun invoke(state: Resource<WifiSettingsDTO>) {
        // Every branch runs inside this block, so handlers are tied to the owner's lifecycle
        // scope.
        owner.lifecycleScope.launchWhenStarted {
            when (state) {
                is Resource.LoadingResource -> builder.loadingHandlers().forEach { it() }
                is Resource.ErrorResource -> {
                    builder.stateHandlers().forEach { it(state) }
                    builder.errorHandlers().forEach {
                        it(state.message, state.code, state.retry)
                    }
                }
                is Resource.ResourceSuccess -> {
                    builder.stateHandlers().forEach { it(state) }
                    builder.successHandlers().forEach { it(state.data) }
                }
            }
        }
    }
}

class ResourceObserver(
    private val owner: LifecycleOwner,
    private val builder: ResourceBuilder<ResponseDTO>
) : (Resource<ResponseDTO>) -> Unit {

    /**
     * Passes the state to the builder's handlers for its type
     * inside the owner's lifecycle scope.
     */
    override fun invoke(state: Resource<ResponseDTO>) {
        owner.lifecycleScope.launchWhenStarted {
            when (state) {
                is Resource.LoadingResource -> builder.loadingHandlers().forEach { it() }
                is Resource.ErrorResource -> {
                    builder.stateHandlers().forEach { it(state) }
                    builder.errorHandlers().forEach {
                        it(state.message, state.code, state.retry)
                    }
                }
                is Resource.ResourceSuccess -> {
                    builder.stateHandlers().forEach { it(state) }
                    builder.successHandlers().forEach { it(state.data) }
                }
            }
        }
    }
}

/**
 * Hands the fragment's current text to the view model when the dialog
 * button is pressed, or an empty string when there is none.
 */
internal class ConfirmClickListener(
    private val fragment: AccountFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val model = fragment.viewModel
        val text = fragment.inputState.text.value
        // A null input value becomes an empty string, so confirm always gets non-null text.
        model.confirm(text ?: "")
    }
}
