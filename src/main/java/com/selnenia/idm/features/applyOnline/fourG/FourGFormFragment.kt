/*
 * Runs a 4G application form that collects names, landline, account name, one or two document
 * images and a terms checkbox. Choosing a verification type sets pickerType and clears the files
 * list held in the activity-scoped view model. Gallery and camera results are decoded, scaled and
 * compressed on the IO dispatcher, then added to or replace that list on the main thread,
 * depending on pickerType. Camera capture first goes through the permission request, whose
 * callback starts capture into the temp URI made in onViewCreated. validateAndSubmit copies the
 * fields into applyOnlineData and calls applyOnline4G, and bindData observes the result to store
 * the application id and navigate on.
 */
package com.selnenia.idm.features.applyOnline.fourG

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.PickerDTO
import app.binding.BottomSheetUploadBinding
import com.selnenia.idm.databinding.Fragment4gFormBinding
import com.selnenia.idm.features.applyOnline.ApplyOnlineViewModel
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.base.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.compressBitmap
import utils.createTempImageUri
import utils.loadBitmap
import utils.scaleBitmap
import utils.setupPicker
import validation.checkFieldForRule

class FourGFormFragment : BaseFragment<Fragment4gFormBinding>() {
    /**
     * Scoped to the host activity, so applyOnlineData is the same instance that other fragments of
     * that activity see.
     */
    private val viewModel: ApplyOnlineViewModel by activityViewModels()
    /**
     * The camera writes the photo to this URI, and the capture callback reads the image back from
     * the same URI.
     */
    var cameraImageUri: Uri? = null
        private set

    /**
     * Holds the id of the chosen verification type. Type 1 allows two images and any other value
     * keeps only one. It starts at 1 before any choice and becomes 0 if the picker returns null.
     */
    var pickerType = 1

    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        uri?.let {
            viewBinding?.apply {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        // Each step is chained with safe calls, so a null from any step leaves
                        // imageBytes null and the list is not changed.
                        imageBytes = uri.loadBitmap(requireContext())?.scaleBitmap()?.compressBitmap()
                        withContext(Dispatchers.Main)
                        {
                            val bytes = imageBytes
                            if (bytes != null) {
                                // For type 1 the buttons follow the list size. After the first
                                // image the size is 1, so the first button is disabled and the
                                // second enabled. After the second image the size is 2, so both
                                // are disabled.
                                if(pickerType==1) {
                                    viewModel.applyOnlineData.files.add(bytes)
                                    uploadFirstDocument.isEnabled = viewModel.applyOnlineData.files.size==0
                                    uploadSecondDocument.isEnabled =viewModel.applyOnlineData.files.size==1
                                }
                                else{
                                    // Any other type replaces the list, so at most one image is
                                    // held. The second button is hidden for these types.
                                    viewModel.applyOnlineData.files = mutableListOf()
                                    viewModel.applyOnlineData.files.add(bytes)
                                    uploadFirstDocument.isEnabled = false

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private val takeImageLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            // The callback value is true only when a photo was saved, so a cancelled capture does
            // not read cameraImageUri.
            if (it) {
                viewBinding?.apply {
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // Follows the same steps as the gallery path, reading the photo from
                            // cameraImageUri.
                            imageBytes =
                                cameraImageUri?.loadBitmap(requireContext())?.scaleBitmap()
                                    ?.compressBitmap()
                            withContext(Dispatchers.Main)
                            {
                                val bytes = imageBytes
                                if (bytes != null) {
                                    if(pickerType==1) {
                                        viewModel.applyOnlineData.files.add(bytes)
                                        uploadFirstDocument.isEnabled = viewModel.applyOnlineData.files.size==0
                                        uploadSecondDocument.isEnabled =viewModel.applyOnlineData.files.size==1
                                    }
                                    else{
                                        viewModel.applyOnlineData.files = mutableListOf()
                                        viewModel.applyOnlineData.files.add(bytes)
                                        uploadFirstDocument.isEnabled = false
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

    /**
     * Starts capture only after the camera permission is granted. A denial shows a toast and takes
     * no photo.
     */
    val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                takeImageLauncher.launch(cameraImageUri)
            } else {
                Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }

    var imageBytes: ByteArray? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return createView(container, Fragment4gFormBinding::inflate)
    {

    }
    }

    /**
     * Ends the whole activity instead of popping back to an earlier screen. Both the toolbar back
     * button and the system back button route here.
     */
    fun closeScreen() {
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            title = "4G",
            onBackClick = { closeScreen() }
        )

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeScreen()
                }
            }
        )
        viewBinding?.apply {
            val items = listOf(
                PickerDTO(
                    id = 1,
                    title = "Lebanese ID "
                ),
                PickerDTO(
                    id = 2,
                    title = "Valid passport"
                ),
                PickerDTO(
                    id = 3,
                    title = "Valid residency permit"
                )

            )
            // On each selection the title is shown and the second upload button is visible only
            // for id 1. Both buttons are then re-enabled and the files list is emptied, so
            // changing the type drops any images already chosen.
            verificationType.setupPicker(
                items,
                requireContext()
            )
            {
                verificationType.setText(it?.title)
                if(it?.id==1)
                    uploadSecondDocument.visibility = View.VISIBLE
                else
                    uploadSecondDocument.visibility = View.GONE

                pickerType=it?.id?:0
                uploadFirstDocument.isEnabled=true
                uploadSecondDocument.isEnabled=true
                viewModel.applyOnlineData.files = mutableListOf()


            }
            // Both buttons open the same sheet. An image's place in the files list depends on the
            // order it arrives, not on which button was pressed.
            uploadFirstDocument.setOnClickListener {
                showImageSourceSheet()
            }
            uploadSecondDocument.setOnClickListener {
                showImageSourceSheet()
            }
            next.setOnClickListener {
                validateAndSubmit()
            }

        }
        bindData()
        // Set here before the user can click either upload button, so the camera flow always has a
        // target URI.
        cameraImageUri = requireContext().createTempImageUri(".png")
    }
    /**
     * Checks run left to right and stop at the first failure. Landline is copied without a check.
     * If a text field fails, this method shows no dialog, for example with a file present and
     * terms checked but the first name rejected. Otherwise a missing file takes precedence over
     * unchecked terms.
     */
    fun validateAndSubmit() = viewBinding?.run {

        // Fields are validated in order; later ones are skipped once one fails
        if (checkFieldForRule(firstNameValue, requireContext()) &&
            checkFieldForRule(lastNameValue, requireContext()) &&
            checkFieldForRule(accountNameValue, requireContext()) &&
            viewModel.applyOnlineData.files.size>=1 &&
            checkTerms.isChecked
        ) {
            viewModel.applyOnlineData.apply {
                firstName = firstNameValue.text.toString()
                lastName = lastNameValue.text.toString()
                landline=landLineValue.text.toString()
                accountName = accountNameValue.text.toString()

            }
            viewModel.applyOnline4G()
        }
        else if (viewModel.applyOnlineData.files.size==0)
        {
            showMessageDialog(message = "Please upload the selected document file")
        }
        else if (!checkTerms.isChecked)
        {
            showMessageDialog(message = "Please check terms to proceed")

        }

    }
    private fun showImageSourceSheet() {
        // A new sheet and binding are built on each call.
        val sheet = BottomSheetDialog(requireContext())
        val bottomSheetBinding =
            BottomSheetUploadBinding.inflate(LayoutInflater.from(context))
        sheet.setContentView(bottomSheetBinding.root)
        (bottomSheetBinding.root.parent as View).background = null

        bottomSheetBinding.openGalleryText.setOnClickListener {
            try {
                // The request is limited to images. Any exception from launching is printed, and
                // the sheet is dismissed either way.
                pickImageLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            sheet.dismiss()
        }

        bottomSheetBinding.openCameraText.setOnClickListener {
            try {
                // The permission request comes first. The photo is taken from the permission
                // callback, not from here.
                requestPermissionLauncher.launch(android.Manifest.permission.CAMERA)
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
           sheet.dismiss()
        }

        sheet.show()
        sheet.setOnDismissListener {

        }
    }

    fun bindData() {
        // Observed with viewLifecycleOwner. On success a null applicationId is stored as an empty
        // string before navigating to address selection.
        viewModel.getApplyOnline4GResult().observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess {
                viewModel.applyOnlineData.applicationId=it.applicationId ?: ""
              findNavController().navigate(R.id.selectAddressFragment)
            }
        }
    }
}
