package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.core.AppDependencies
import app.session.SessionManager

/**
 * The base of the app's screens: the view binding, which lives from [createView] to
 * onDestroyView, and the session.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    var viewBinding: VB? = null
        private set

    val userSession: SessionManager
        get() = AppDependencies.session

    /**
     * What a screen sets up on its freshly inflated binding.
     */
    inner class ContentBuilder(val binding: VB)

    fun requireViewBinding(): VB =
        requireNotNull(viewBinding) { "View binding required and was not found." }

    /**
     * Inflates the screen's binding and runs [block] on it; returns the root view.
     */
    fun createView(
        container: ViewGroup?,
        inflate: (LayoutInflater) -> VB,
        block: ContentBuilder.() -> Unit
    ): View {
        val binding = inflate(layoutInflater)
        viewBinding = binding
        ContentBuilder(binding).block()
        return binding.root
    }

    /** The activity's action bar, if it has one. */
    fun getAppCompatActivity(): ActionBar? = (activity as? AppCompatActivity)?.supportActionBar

    /** Runs at the end of onViewCreated. */
    open fun onPostViewCreated() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPostViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
