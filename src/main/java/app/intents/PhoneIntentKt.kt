package app.intents

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Tries to start a dial intent (to dial the given [phone]). You can specify whether to show the
 * chooser dialog or not. By default the chooser dialog won't be shown.
 *
 * @see [startChooser]
 */
fun Activity.dialFromActivity(
    phone: String,
    showChooser: Boolean = false,
    chooserTitle: String = ""
) {
    // With the default empty title, a shown chooser has a blank heading.
    startChooser(dialIntent(phone), showChooser, chooserTitle)
}

/**
 * Tries to start a dial intent (to dial the given [phone]). You can specify whether to show the
 * chooser dialog or not. By default the chooser dialog won't be shown.
 *
 * @see [startFragmentChooser]
 */
fun Fragment.dialFromFragment(
    phone: String,
    showChooser: Boolean = false,
    chooserTitle: String = ""
) {
    startFragmentChooser(dialIntent(phone), showChooser, chooserTitle)
}

/**
 * Get a dial intent ready to launch.
 */
fun dialIntent(phone: String): Intent {
    // The number is inserted as is, without encoding, so characters such as '#' or spaces reach
    // the URI parser unescaped. ACTION_DIAL opens the dialer without placing the call.
    return Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
}
