package app.intents

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Tries to start the given [intent]. You can specify whether to show the chooser dialog or not.
 */
fun Activity.startChooser(intent: Intent, showChooser: Boolean, chooserTitle: String?) =
    startActivity(if (showChooser) Intent.createChooser(intent, chooserTitle) else intent)

/**
 * Tries to start the given [intent]. You can specify whether to show the chooser dialog or not.
 */
fun Fragment.startFragmentChooser(intent: Intent, showChooser: Boolean, chooserTitle: String?) =
    startActivity(if (showChooser) Intent.createChooser(intent, chooserTitle) else intent)
