/*
 * Compound view that switches between a loading frame and a content area holding an image, a
 * message and a button. The constructor inflates a fixed layout and reads styled attributes from
 * the theme or a style. It then passes each value through the public setters, which store it,
 * update the child view and return the view itself so calls can be chained. The loading frame's
 * content can be replaced by any layout or view, and an ImageView placed there gets an animated
 * GIF.
 */
package com.selnenia.idm.ui.blocks

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import com.selnenia.idm.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.resources.ResourceIds

class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                            defStyleAttr: Int = R.attr.loadingViewStyle) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Children are looked up once in init from blocks_loading_view, so that layout must contain
     * all of these ids.
     */
    val viewSwitcher: ViewSwitcher
    val imageView: ImageView
    val textView: TextView
    val button: Button
    val loadingFrame: FrameLayout

    /**
     * Each field holds the last value given to its setter; the defaults here are overwritten in
     * init by the attribute values.
     */
    private var showLoading: Boolean = true
    private var message: CharSequence? = null
    private var textVisible: Boolean = false
    private var textColor: Int = Color.BLACK
    private var buttonText: CharSequence = ""
    private var buttonVisible: Boolean = true
    private var imageVisible = false
    private var clickListener: View.OnClickListener? = null
    private var imageDrawable: Drawable? = null

    init {
        View.inflate(context, R.layout.blocks_loading_view, this)
        viewSwitcher = findViewById(R.id.loading_view_switcher)
        imageView = findViewById(R.id.loading_view_image)
        textView = findViewById(R.id.loading_view_message)
        button = findViewById(R.id.loading_view_button)
        loadingFrame = findViewById(R.id.loading_view_loading_frame)

        // Attributes are read by position in ResourceIds.loadingViewAttrs, falling back to
        // defStyleAttr and then the AppTheme_LoadingView style, so the indices below must match
        // that array's order.
        val a = context.theme.obtainStyledAttributes(attrs, ResourceIds.loadingViewAttrs, defStyleAttr, R.style.AppTheme_LoadingView)
        showLoading = a.getBoolean(5, true)
        message = a.getString(7)

        textVisible = a.getBoolean(3, true)
        textColor = a.getColor(8, 1)
        if (textColor == 1) {
            // No color value given; resolve the resource id, black by default.
            textColor = ContextCompat.getColor(context, a.getResourceId(8, android.R.color.black))
        }

        // A missing button text keeps the empty default.
        buttonText = a.getString(0) ?: buttonText
        buttonVisible = a.getBoolean(1, true)

        imageVisible = a.getBoolean(2, false)
        imageDrawable = a.getDrawable(4)

        val loadingLayout = a.getResourceId(6, R.layout.loading_frame_default)
        // The TypedArray is recycled right after the last read, before any setter runs.
        a.recycle()

        // The loading layout is set before setMessage, so a configured message replaces the text
        // that setLoadingView writes.
        setLoadingLayout(loadingLayout)

        setShowLoading(showLoading)


        applyImageDrawable()

        setImageVisible(imageVisible)

        message?.let { setMessage(it) }

        setTextColor(textColor)

        setTextVisible(textVisible)

        setButtonText(buttonText)

        // clickListener is still null here, so this clears any listener on the button.
        setButtonClickListener(clickListener)

        setButtonVisible(buttonVisible)

    }

    private fun applyImageDrawable() {
        imageView.setImageDrawable(imageDrawable)
    }

    fun setButtonClickListener(listener: OnClickListener?): LoadingView {
        clickListener = listener
        button.setOnClickListener(listener)
        return this
    }

    fun setButtonText(buttonText: CharSequence): LoadingView {
        this.buttonText = buttonText
        button.text = buttonText
        return this
    }

    fun setButtonVisible(visible: Boolean): LoadingView {
        this.buttonVisible = visible
        button.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setImageVisible(visible: Boolean): LoadingView {
        imageVisible = visible
        imageView.visibility = if (visible) View.VISIBLE else View.GONE

        return this
    }

    fun setTextVisible(visible: Boolean): LoadingView {
        this.textVisible = visible
        textView.visibility  = if(visible) View.VISIBLE else View.GONE
        return this
    }

    fun setShowLoading(show: Boolean): LoadingView {
        showLoading = show
        // Index 0 of the switcher is the loading frame and index 1 the content, so the layout's
        // child order must match.
        viewSwitcher.displayedChild = if (show) VIEW_LOADING_FRAME else VIEW_CONTENT

        return this
    }

    fun setLoadingLayout(layoutRes: Int) {
        // Inflated with the frame as parent for layout params but not attached, since
        // setLoadingView does the adding.
        val view = LayoutInflater.from(loadingFrame.context).inflate(layoutRes, loadingFrame, false)
        setLoadingView(view)
    }

    fun setLoadingView(view: View) {
        loadingFrame.removeAllViews()
        loadingFrame.addView(view)

        if (view is ImageView) {
            // The GIF skips both Glide's disk and memory caches, so it is decoded afresh each time
            // a loading view is set.
            val options = RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true)
            Glide.with(context).asGif().load(R.raw.loader).apply(options).into(view)
        }
        textView.text = "Please wait"
        textView.visibility = VISIBLE
        loadingFrame.addView(textView)

        requestLayout()
        invalidate()
    }

    fun setMessage(message: CharSequence): LoadingView {
        this.message = message
        textView.text = message
        return this
    }

    fun setTextColor(color: Int): LoadingView {
        this.textColor = color
        textView.setTextColor(color)
        return this
    }

    companion object {

        private val VIEW_LOADING_FRAME = 0
        private val VIEW_CONTENT = 1
    }

}
