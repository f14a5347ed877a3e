package app.core

import android.app.Application
import app.errors.EventLogger
import app.session.SessionManager
import javax.inject.Inject

/**
 * App-wide services for code that is not injected (view models' error paths). App publishes the
 * injected [DataHolder] at start.
 */
object AppDependencies {
    class DataHolder @Inject constructor(
        val application: Application,
        val exceptionFactory: EventLogger,
        val session: SessionManager
    )

    /**
     * Reading any property below before setDataHolder throws UninitializedPropertyAccessException.
     */
    private lateinit var dataHolder: DataHolder

    fun setDataHolder(holder: DataHolder) {
        dataHolder = holder
    }

    val application: Application get() = dataHolder.application
    val exceptionFactory: EventLogger get() = dataHolder.exceptionFactory
    val session: SessionManager get() = dataHolder.session
    /**
     * Needs no holder, so it is usable before setDataHolder.
     */
    val sessionNavigator: SessionNavigator get() = SessionNavigator
}
