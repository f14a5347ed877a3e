package app.resources

import com.selnenia.idm.R

/**
 * The attribute sets that the app's custom views read.
 */
object ResourceIds {
    @JvmField
    val loadingViewAttrs: IntArray = R.styleable.LoadingView

    @JvmField
    val appTextInputLayout: IntArray = R.styleable.AppTextInputLayout
}
