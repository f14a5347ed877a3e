/*
 * Builds the help screen's view by handing the container and the binding's inflate function to the
 * base class's createView, with an empty setup block.
 */
package com.selnenia.idm.features.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.FragmentHelpBinding

class HelpFragment : BaseFragment<FragmentHelpBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createView(container, FragmentHelpBinding::inflate) {

        }
    }
}
