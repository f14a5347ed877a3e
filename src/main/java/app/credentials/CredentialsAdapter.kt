/*
 * Shows a list of credential input fields as editable rows and writes any text that passes the
 * field's pattern back into that field object. ListAdapter diffs each submitted list through
 * CredentialsDiffCallback. onCreateViewHolder inflates a CredentialFieldBinding for each row, and
 * FieldViewHolder.bind then sets the hint, keyboard type, validation watcher and optional icon.
 * The items are shared state: bind changes item.value in place, so the caller reads what was typed
 * from the same objects it submitted.
 */
package app.credentials

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.CredentialFieldBinding
import com.selnenia.idm.data.api.dto.CredentialsInputField
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class CredentialsAdapter :
    ListAdapter<CredentialsInputField, ViewHolder>(CredentialsDiffCallback()) {
    /**
     * Set from the parent each time a view holder is created, so reading it before the first
     * onCreateViewHolder throws.
     */
    lateinit var context: Context

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = CredentialFieldBinding.inflate(LayoutInflater.from(context), parent, false)
        return FieldViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds FieldViewHolder.
        val account = getItem(position)
        (holder as FieldViewHolder).bind(account)
    }

    class CredentialsDiffCallback :
        DiffUtil.ItemCallback<CredentialsInputField>() {
        /**
         * Rows match by queryParamKey, so a field that keeps its key but changes its label is
         * updated in place and not moved.
         */
        override fun areItemsTheSame(
            oldItem: CredentialsInputField,
            newItem: CredentialsInputField
        ): Boolean =
            oldItem.queryParamKey == newItem.queryParamKey

        override fun areContentsTheSame(
            oldItem: CredentialsInputField,
            newItem: CredentialsInputField
        ): Boolean =
            newItem == oldItem
    }

    inner class FieldViewHolder(private val binding: CredentialFieldBinding) :
        ViewHolder(binding.root) {
        /**
         * Kept so the next bind can detach it and a reused view does not write into the item it
         * showed before.
         */
        private var textWatcher: TextWatcher? = null
        fun bind(item: CredentialsInputField) = with(binding) {
            this.key.hint = "Enter ${item.label}"

            // A null type falls back to "String", which gives plain text.
            this.key.setRawInputType(inputTypeFor(type = item.type ?: "String"))

            // An empty pattern accepts any input
            val regex = item.regexValidation ?: ""
            // Each bind replaces the watcher of the item this view showed before.
            textWatcher?.let { this.key.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The whole text must match, so "[0-9]{4}" accepts "1234" but not "12345". On
                    // a mismatch item.value keeps the last valid text and only the error changes.
                    if (regex.isEmpty() || (s != null && Regex(regex).matches(s))) {
                        item.value = this@with.key.text.toString()
                        this@with.key.error = null
                    } else {
                        this@with.key.error = "Please enter a valid ${item.label}"
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            this.key.addTextChangedListener(watcher)
            textWatcher = watcher

            val target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    // A null bitmap leaves the current drawable in place.
                    if (bitmap != null)
                        this@with.key.setCompoundDrawablesWithIntrinsicBounds(
                            BitmapDrawable(
                                root.context.resources,
                                bitmap
                            ), null, null, null
                        )
                }

                // A failed load leaves whatever icon the view already had.
                override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {}

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            }
            // Loading is skipped when the URL is null or empty, and a recycled view's icon is
            // cleared.
            if (item.iconURL != null && item.iconURL!!.isNotEmpty())
                Picasso.get().load(item.iconURL).into(target)
            else
                this.key.setCompoundDrawables(null, null, null, null)


        }
    }

    /**
     * Any type not listed, such as "Email", maps to plain text.
     */
    fun inputTypeFor(type: String): Int {
        return when (type) {
            "String" -> InputType.TYPE_CLASS_TEXT
            "Number" -> InputType.TYPE_CLASS_NUMBER
            "PhoneNumber" -> InputType.TYPE_CLASS_PHONE
            else -> InputType.TYPE_CLASS_TEXT
        }
    }


}
