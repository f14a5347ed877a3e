/*
 * Lets the user type a landline number and, on tapping the manage button, opens the application
 * tracking screen with that number; the toolbar's back action navigates up.
 */
package com.selnenia.idm.features.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.TrackApplicationPhoneBinding
import app.models.TrackMyApplicationEnterPhoneFragmentBase
import app.models.TrackNavDirections
import androidx.navigation.fragment.findNavController

class TrackMyApplicationEnterPhoneFragment : TrackMyApplicationEnterPhoneFragmentBase<TrackApplicationPhoneBinding>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createView(container, TrackApplicationPhoneBinding::inflate) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("", true, onBackClick = { findNavController().navigateUp() })
        // If the binding is null, no click listener is set.
        viewBinding?.apply {
            manageButton.setOnClickListener {
                // The label selects the fragment's nav controller, since the binding is the
                // receiver inside apply; the number is read when the button is clicked.
                this@TrackMyApplicationEnterPhoneFragment.findNavController()
                    .navigate(TrackNavDirections.toTrackApplication(landlineNumber.text))
            }
        }
    }
}
