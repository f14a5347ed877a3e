/*
 * Dialog button handler that finishes the splash fragment's host activity, if it is still
 * attached.
 */
package com.selnenia.idm.features.launch

import android.content.DialogInterface

class FinishActivityClickListener(
    private val fragment: SplashFragment
) : DialogInterface.OnClickListener {

    // close app
    override fun onClick(di: DialogInterface, i: Int) {
        fragment.activity?.finish()
    }
}
