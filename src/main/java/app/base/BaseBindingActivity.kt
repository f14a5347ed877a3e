/*
 * Base activity for view-binding screens that applies an optional localized context, owns a
 * progress dialog and shows retry and message alerts. Callers swap the dialog through showLoading
 * and hideLoading, and use showRetryDialog to run a failed action again. The binding is a nullable
 * property that onDestroy clears, so requireBinding only succeeds after it is assigned and before
 * destruction. setUpActivityCustomToolBar configures a shared toolbar layout from flags and
 * callbacks.
 */
package app.base

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.ToolbarBinding
import app.core.AppDependencies
import app.ui.dialog.AlertDialogBuilder
import app.dialogs.ProgressDialog
import app.dialogs.ProgressDialogFactory
import app.intents.dialFromActivity
import app.locale.LocaleContextWrapper
import app.resources.AppSettings
import app.session.SessionManager
import com.selnenia.idm.R
import ui.loading.LoadingLayout

abstract class BaseBindingActivity<VB : ViewBinding> :
    AppCompatActivity(),
    LoadingViewHost,
    LoadingDialogHost,
    MessageDisplay {

    /** Binding for this Activity. */
    var binding: VB? = null

    private var cachedBinding: VB? = null

    /** Loading layout of this screen, if any. */
    override val loadingLayout: LoadingLayout? = null

    open var progressDialog: ProgressDialog? = null

    /**
     * A dialog that is still showing is dismissed before its reference is replaced, so it is not
     * left on screen with nothing able to close it.
     */
    override fun showLoading() {

        // dismiss a dialog that is still showing before creating a new one
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        progressDialog = ProgressDialogFactory.create(
            context = this,
            message = getString(R.string.loading_),
        )
    }

    /**
     * With the locale flag on, the localized context becomes the base and its configuration is
     * applied as the override. Either way this runs before resources are read, which
     * applyOverrideConfiguration requires.
     */
    override fun attachBaseContext(base: Context) {
        if (AppSettings.USE_LOCALE_HELPER) {
            val c = LocaleContextWrapper(base).getLocalizedContext()
            super.attachBaseContext(c)
            applyOverrideConfiguration(c.resources.configuration)
        } else {
            super.attachBaseContext(base)
            applyOverrideConfiguration(base.resources.configuration)
        }
    }

    /**
     * Returning true marks up navigation as handled once the activity finishes, playing an exit
     * transition when one is set.
     */
    override fun onSupportNavigateUp(): Boolean {
        finishAfterTransition()
        return true
    }

    /**
     * Clearing the binding releases the views after destruction, so requireBinding throws from
     * here on.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
        cachedBinding = null
    }

    /**
     * Does nothing when no dialog exists or it is already dismissed.
     */
    override fun hideLoading() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * The retry button runs action, while the cancel button only closes the dialog.
     */
    override fun showRetryDialog(message: CharSequence, action: () -> Unit) {
        AlertDialogBuilder(this, 0).apply {
            setMessage(message)
            setPositiveButton(R.string.retry) { _, _ ->
                action()
            }
            setNegativeButton(R.string.dp_s__cancel, null)
        }.create().show()
    }

    fun getSession(): SessionManager =
        AppDependencies.session

    /**
     * Gets the non-null binding
     */
    fun requireBinding(): VB {
        return requireNotNull(binding) { "View Binding required and was not found." }
    }

    /**
     * Same check as requireBinding, differing only in the exception message.
     */
    fun requireViewBinding(): VB {
        return requireNotNull(binding) { "View viewBinding required and was not found." }
    }

    override fun showMessageDialog(message: CharSequence) {
        AlertDialogBuilder(this, 0).apply {
            setMessage(message)
            setPositiveButton(R.string.close, null)
        }.create().show()
    }

    /**
     * Nothing happens when toolbar is null. For example, an empty mTitle hides the title, and
     * messageCount 3 shows "3" while 0 hides the counter.
     */
    fun setUpActivityCustomToolBar(
        toolbar: ToolbarBinding?,
        visibility: Boolean,
        mTitle: String,
        onback: ((View) -> Unit)?,
        isSearch: Boolean = false,
        isToolbar: Boolean = false,
        logo: Boolean = false,
        back: Boolean = true,
        lines: Boolean = false,
        onSearch: ((View) -> Unit)? = null,
        onMessage: ((View) -> Unit)? = null,
        messageCount: Int = 0,
        searchIcon: Int = R.drawable.ic_search__src
    ) {
        toolbar?.apply {
            root.isVisible = visibility
            title.apply {
                text = mTitle
                isVisible = mTitle.isNotEmpty()
            }
            this.back.isVisible = back

            search.apply {
                // Only the default search icon routes clicks to onSearch; any other icon makes the
                // button dial a fixed number instead. Each call replaces the previous listener.
                this.setOnClickListener {
                    when (searchIcon) {
                        R.drawable.ic_search__src -> onSearch?.invoke(it)
                        else -> this@BaseBindingActivity.dialFromActivity("5550")
                    }
                }
                setImageResource(searchIcon)
            }
            constraintLayout.isVisible = isToolbar
            search.isVisible = isSearch
            message.setOnClickListener {
                onMessage?.invoke(it)
            }
            this.messageCount.text = "$messageCount"
            this.messageCount.isVisible = messageCount > 0
            this.logo.isVisible = logo
            lineStart.isVisible = lines
            lineEnd.isVisible = lines
            this.back.setOnClickListener {
                onback?.invoke(it)
            }
        }
    }
}
