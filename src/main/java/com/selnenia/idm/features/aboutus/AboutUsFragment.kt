/*
 * Displays the about-us layout by inflating its binding through the base fragment's createView,
 * passing an empty block so no further setup runs.
 */
package com.selnenia.idm.features.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import com.selnenia.idm.databinding.FragmentAboutUsBinding

class AboutUsFragment : BaseFragment<FragmentAboutUsBinding>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createView(container, FragmentAboutUsBinding::inflate) {}
}
