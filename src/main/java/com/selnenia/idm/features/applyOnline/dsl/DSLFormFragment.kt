/*
 * Collects a DSL application: name, landline and account fields, one or two document images and
 * acceptance of the terms. It submits through the activity-scoped ApplyOnlineViewModel and moves
 * to address selection once the result succeeds. Images come from the gallery or the camera
 * through a bottom sheet. Each image is loaded, scaled and compressed off the main thread, then
 * appended to applyOnlineData.files, and the upload buttons are re-enabled or disabled from the
 * list size. The verification type chosen in the picker sets pickerType, which decides whether a
 * new image is added to the list or replaces it. imageUri is created at the end of onViewCreated
 * and must exist before the camera is launched.
 */
package com.selnenia.idm.features.applyOnline.dsl

import android.Manifest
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
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.PickerDTO
import com.selnenia.idm.features.applyOnline.ApplyOnlineViewModel
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.base.BaseFragment
import app.binding.BottomSheetUploadBinding
import app.binding.FragmentDslFormBinding
import androidx.navigation.fragment.findNavController
import utils.compressBitmap
import utils.createTempImageUri
import utils.loadBitmap
import utils.scaleBitmap
import utils.setupPicker
import validation.checkFieldForRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DSLFormFragment : BaseFragment<FragmentDslFormBinding>() {

    /**
     * Scoped to the activity, so applyOnlineData and applyDslResult are shared with the other
     * apply-online fragments and outlive navigation away from this screen.
     */
    private val viewModel by activityViewModels<ApplyOnlineViewModel>()

    // Id of the selected verification type; type 1 takes two document images
    var pickerType = 1

    /**
     * Both upload buttons open this same sheet. Which document slot an image fills depends on the
     * size of the files list, not on which button was tapped.
     */
    private fun showPickerSheet() {
        val sheetDialog = BottomSheetDialog(requireContext())
        val sheetBinding = BottomSheetUploadBinding.inflate(LayoutInflater.from(context))
        sheetDialog.setContentView(sheetBinding.root)
        (sheetBinding.root.parent as View).background = null
        sheetBinding.openGalleryText.setOnClickListener {
            try {
                pickImageLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The sheet is dismissed whether or not the launch threw.
            sheetDialog.dismiss()
        }
        sheetBinding.openCameraText.setOnClickListener {
            try {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            sheetDialog.dismiss()
        }
        sheetDialog.setOnDismissListener {

        }
        sheetDialog.show()
    }

    /**
     * Camera output target. It is created once in onViewCreated and reused, so each new photo
     * overwrites the previous file; earlier photos survive only as bytes already copied into
     * files.
     */
    var imageUri: Uri? = null
        private set

    /**
     * Holds the last compressed image. It is written on the IO dispatcher and read after switching
     * back to Main.
     */
    var imageBytes: ByteArray? = null

    val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // TakePicture writes into the given uri, so imageUri must already be set by
            // onViewCreated.
            takeImageLauncher.launch(imageUri)
        } else {
            Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The TakePicture result carries only success, so the photo is read back from imageUri rather
     * than from the callback.
     */
    private val takeImageLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSuccess ->
        if (isSuccess) {
            viewBinding?.apply {
                // Decoding, scaling and compression run on IO; the list and button updates switch
                // back to Main.
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        val bitmap =
                            imageUri?.loadBitmap(requireContext())?.let {
                                it.scaleBitmap()
                            }
                        imageBytes = bitmap?.let { bitmap.compressBitmap() }
                        withContext(Dispatchers.Main) {
                            imageBytes?.let {
                                // Worked case for type 1: the first image gives size 1, so the
                                // first button is disabled (1 == 0 is false) and the second
                                // enabled (1 == 1). A second image gives size 2 and disables both.
                                // Any other type replaces the list with this single image and
                                // disables the first button; the second button is hidden for these
                                // types.
                                if (pickerType == 1) {
                                    viewModel.applyOnlineData.files.add(it)
                                    uploadFirstDocument.isEnabled =
                                        viewModel.applyOnlineData.files.size == 0
                                    uploadSecondDocument.isEnabled =
                                        viewModel.applyOnlineData.files.size == 1
                                } else {
                                    viewModel.applyOnlineData.files = arrayListOf()
                                    viewModel.applyOnlineData.files.add(it)
                                    uploadFirstDocument.isEnabled = false
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            viewBinding?.apply {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        val bitmap =
                            uri.loadBitmap(requireContext())
                                ?.let { it.scaleBitmap() }
                        imageBytes = bitmap?.let { bitmap.compressBitmap() }
                        withContext(Dispatchers.Main) {
                            // Same list and button handling as the camera result.
                            imageBytes?.let {
                                if (pickerType == 1) {
                                    viewModel.applyOnlineData.files.add(it)
                                    uploadFirstDocument.isEnabled =
                                        viewModel.applyOnlineData.files.size == 0
                                    uploadSecondDocument.isEnabled =
                                        viewModel.applyOnlineData.files.size == 1
                                } else {
                                    viewModel.applyOnlineData.files = arrayListOf()
                                    viewModel.applyOnlineData.files.add(it)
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
     * Observes with viewLifecycleOwner, so the observer stops when the view is destroyed. Only
     * success is handled here: a null applicationId is stored as an empty string before
     * navigating.
     */
    fun bindData() {
        viewModel.applyDslResult.observeResourceUsingBuilder(viewLifecycleOwner) {
            onSuccess {
                viewModel.applyOnlineData.applicationId = it.applicationId ?: ""
                this@DSLFormFragment.findNavController()
                    .navigate(R.id.selectAddressFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar back button and the system back press both finish the host activity rather
        // than popping back to a previous fragment.
        this.setupToolbar(
            title = "DSL", showBackButton = true, onBackClick = {
                closeScreen()
            }
        )
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeScreen()
                }
            }
        )
        viewBinding?.apply {
            // Picking a type shows the second upload only for id 1, re-enables both buttons and
            // empties files, so images chosen under the previous type are discarded. A null
            // selection sets pickerType to 0, which takes the single-image branch.
            verificationType.setupPicker(
                listOf(
                    PickerDTO(1, "Lebanese ID "),
                    PickerDTO(2, "Valid passport"),
                    PickerDTO(3, "Valid residency permit")
                ),
                requireContext()
            ) {
                verificationType.setText(it?.title)
                uploadSecondDocument.visibility =
                    if (it?.id == 1) View.VISIBLE else View.GONE
                pickerType = it?.id ?: 0
                uploadFirstDocument.isEnabled = true
                uploadSecondDocument.isEnabled = true
                viewModel.applyOnlineData.files = arrayListOf()
            }
            uploadFirstDocument.setOnClickListener {
                showPickerSheet()
            }
            uploadSecondDocument.setOnClickListener {
                showPickerSheet()
            }
            terms.setOnClickListener {
                this@DSLFormFragment.findNavController()
                    .navigate(R.id.termsAndConditionsFragment)
            }
            nextButton.setOnClickListener {
                submitForm()
            }
        }
        bindData()
        // Created after the listeners are wired; the camera launch reads it only after the
        // permission is granted.
        imageUri = requireContext().createTempImageUri(".png")
    }

    /**
     * Returns null when the view is gone. The && chain short-circuits, so fields after the first
     * failing one are not checked. files.size >= 1 lets a single image pass even for type 1.
     */
    fun submitForm(): Unit? = viewBinding?.run {
        if (checkFieldForRule(firstName, requireContext()) &&
            checkFieldForRule(lastName, requireContext()) &&
            checkFieldForRule(landLine, requireContext()) &&
            checkFieldForRule(accountName, requireContext()) &&
            viewModel.applyOnlineData.files.size >= 1 &&
            checkTerms.isChecked
        ) {
            // Inside apply, the bare names on the left resolve to applyOnlineData's properties.
            // The binding is read through it, so the text fields are taken from the view rather
            // than from the data object.
            viewModel.applyOnlineData.apply {
                viewBinding?.let {
                    firstName = it.firstName.text.toString()
                    lastName = it.lastName.text.toString()
                    landline = it.landLine.text.toString()
                    accountName = it.accountName.text.toString()
                }
            }
            // The outcome arrives through applyDslResult, which bindData observes.
            viewModel.applyOnlineDSL()
        } else {
            // Dialogs cover only a missing file or unchecked terms, and the file check comes
            // first. When both are missing, only the file message shows; a failing field rule gets
            // no dialog here.
            if(viewModel.applyOnlineData.files.size == 0){
                showMessageDialog(message = "Please upload the selected document file")
            }
            else if (!checkTerms.isChecked) {
                showMessageDialog(message = "Please check terms to proceed")
            }
        }
    }

    fun closeScreen() {
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates FragmentDslFormBinding through the base class helper, passing an empty setup
        // block.
        return createView(
            container, FragmentDslFormBinding::inflate
        ) { }
    }
}
