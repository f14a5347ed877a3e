/*
 * Collects an application form with first and last name, an optional landline, an
 * identity-document type, and one or two document images, then submits it through the
 * activity-scoped ApplyOnlineViewModel. Choosing a document type sets documentType and empties the
 * file list. Either upload button opens a bottom sheet that starts the gallery or camera launcher.
 * Each image is decoded, scaled and compressed off the main thread, then appended to
 * viewModel.applyOnlineData.files on the main thread, which also toggles the upload buttons.
 * submitForm validates and copies the fields before calling applyFFTH, and bindData's observer
 * reacts to the result by showing a dialog and finishing the activity.
 */
package com.selnenia.idm.features.applyOnline.ffth

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import com.selnenia.idm.R
import com.selnenia.idm.data.api.dto.PickerDTO
import app.binding.BottomSheetUploadBinding
import app.binding.FragmentFfthFormBinding
import com.selnenia.idm.features.applyOnline.ApplyOnlineViewModel
import com.selnenia.idm.ui.livedata.observeResourceUsingBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.compressBitmap
import utils.createTempImageUri
import utils.loadBitmap
import utils.scaleBitmap
import utils.setupPicker
import validation.checkFieldForRule

class FfthFormFragment : BaseFragment<FragmentFfthFormBinding>() {

    // Image
    var imageBytes: ByteArray? = null
    /**
     * The temporary file Uri that the camera writes into; it is created in onViewCreated and read
     * back by takeImageLauncher.
     */
    var photoUri: Uri? = null
        private set
    /**
     * Starts the camera only when permission is granted. takeImageLauncher is declared later, but
     * this lambda runs only after all fields are initialised.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                takeImageLauncher.launch(photoUri)
            } else {
                Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    /**
     * The picker returns a null Uri when the user closes it without choosing, so nothing is
     * stored.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri == null) return@registerForActivityResult
            viewBinding?.let { binding ->
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        // If loading, scaling or compressing yields null, imageBytes stays null
                        // and no file is added.
                        imageBytes = uri.loadBitmap(requireContext())?.let { it1 ->
                            it1.scaleBitmap()
                        }?.let { it2 -> it2.compressBitmap() }
                        // The file list and the buttons are changed only on the main thread.
                        withContext(Dispatchers.Main) {
                            imageBytes?.let {
                                // Type 1 needs two images. The first add leaves size 1, which
                                // disables the first button and keeps the second enabled. The
                                // second add leaves size 2, which disables both.
                                if (documentType == 1) {
                                    viewModel.applyOnlineData.files.add(it)
                                    binding.uploadFirstDocument.isEnabled =
                                        viewModel.applyOnlineData.files.size == 0
                                    binding.uploadSecondDocument.isEnabled =
                                        viewModel.applyOnlineData.files.size == 1
                                } else {
                                    // Every other type keeps a single image, replacing any earlier
                                    // one.
                                    viewModel.applyOnlineData.files = arrayListOf()
                                    viewModel.applyOnlineData.files.add(it)
                                    binding.uploadFirstDocument.isEnabled = false
                                }
                            }
                        }
                    }
                }
            }
        }
    private val takeImageLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {

            // TakePicture reports false when the capture is cancelled or fails, so only a saved
            // capture reaches the decode below.
            if (!it) return@registerForActivityResult
            viewBinding?.let { binding ->
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        // This is the same decode, scale and compress chain, applied to the file
                        // the camera saved into photoUri.
                        imageBytes = photoUri?.let { uri -> uri.loadBitmap(requireContext()) }?.let { it1 ->
                            it1.scaleBitmap()
                        }?.let { it2 -> it2.compressBitmap() }
                        withContext(Dispatchers.Main) {
                            imageBytes?.let {
                                if (documentType == 1) {
                                    viewModel.applyOnlineData.files.add(it)
                                    binding.uploadFirstDocument.isEnabled =
                                        viewModel.applyOnlineData.files.size == 0
                                    binding.uploadSecondDocument.isEnabled =
                                        viewModel.applyOnlineData.files.size == 1
                                } else {
                                    viewModel.applyOnlineData.files = arrayListOf()
                                    viewModel.applyOnlineData.files.add(it)
                                    binding.uploadFirstDocument.isEnabled = false
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * The ViewModel is scoped to the hosting activity, so applyOnlineData is shared with any other
     * fragment of that activity that uses it.
     */
    private val viewModel: ApplyOnlineViewModel by activityViewModels()

    /**
     * Stays 1 until a type is picked, so uploads follow the two-image path by default. A null
     * picker result sets it to 0, the single-image path.
     */
    var documentType: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return createView(container, FragmentFfthFormBinding::inflate) {

        }
    }

    /**
     * Observes with viewLifecycleOwner, so it must run after the view exists, as it does from
     * onViewCreated. A null applicationId is stored as an empty string.
     */
    fun bindData() {
        // BIND RESULT
        viewModel.ftthResult.observeResourceUsingBuilder(viewLifecycleOwner) { onSuccess {
            viewModel.applyOnlineData.applicationId = it.applicationId ?: ""
            showMessageDialog(
                getString(R.string.application_submitted),
                it.message ?: "",
                getString(R.string.done),
                onPositiveClick = {
                    setupToolbar(
                        title = "Pay",
                        showBackButton = false
                    )
                    requireActivity().finish()
                }
            )
        } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            title = "FFTH",
            showBackButton = true,
            onBackClick = {
                closeScreen()
            }
        )
        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeScreen()
                }
            }
        )

        // UI
        viewBinding?.let { b ->

            b.landLine.isVisible = false

            // Checking Yes unchecks No and shows the landline field. The text is cleared on every
            // toggle of this box.
            b.checkboxYes.setOnCheckedChangeListener { buttonView, isChecked ->
                b.checkboxYes.isChecked = isChecked
                b.checkboxNo.isChecked = !isChecked
                b.landLine.isVisible = isChecked
                b.landLine.setText("")
            }

            val dto = (listOf<PickerDTO>(
                PickerDTO(1, "Lebanese ID "),
                PickerDTO(2, "Valid passport"),
                PickerDTO(3, "Valid residency permit")
            ))

            b.verificationType.setupPicker(
                pickerList = dto,
                context = requireContext()
            ) { pickerDTO ->

                b.verificationType.text = pickerDTO?.title
                // Only type 1 shows the second upload button.
                b.uploadSecondDocument.isVisible = pickerDTO?.id == 1
                documentType = pickerDTO?.id ?: 0

                // Switching type re-enables both buttons and discards images chosen for the
                // previous type.
                b.uploadFirstDocument.isEnabled = true
                b.uploadSecondDocument.isEnabled = true
                viewModel.applyOnlineData.files = arrayListOf()
            }

            // Both buttons open the same sheet. The slot an image fills depends on the current
            // list size, not on which button was pressed.
            b.uploadFirstDocument.setOnClickListener {
                showImageSourceSheet()
            }

            b.uploadSecondDocument.setOnClickListener {
                showImageSourceSheet()
            }

            // This mirrors the Yes listener but does not clear the landline text when hiding it.
            b.checkboxNo.setOnCheckedChangeListener { buttonView, isChecked ->
                b.checkboxNo.isChecked = isChecked
                b.checkboxYes.isChecked = !isChecked
                b.landLine.isVisible = !isChecked
            }

            // SUBMIT
            b.next.setOnClickListener {
                submitForm()
            }
        }

        bindData()

        // A fresh temporary Uri is created each time the view is created, before the camera can be
        // launched from the sheet.
        photoUri = requireContext().createTempImageUri(".png")
    }


    private fun showImageSourceSheet() {
        BottomSheetDialog(requireContext()).apply {
            val binding = BottomSheetUploadBinding.inflate(LayoutInflater.from(this@FfthFormFragment.context))
            setContentView(binding.root)

            // Make the sheet's container transparent
            (binding.root.parent as View).background = null

            binding.openGalleryText.setOnClickListener {
                // A failure to launch is caught and printed, and the sheet is dismissed in every
                // case.
                try {
                    // GALLERY
                    pickImageLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismiss()
            }

            binding.openCameraText.setOnClickListener {
                try {
                    // The permission result decides whether the camera opens, as handled in
                    // cameraPermissionLauncher.
                    cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dismiss()
            }

            show()
            setOnDismissListener { }
        }
    }

    fun submitForm() {
        viewBinding?.let {
            // The && short-circuits, so lastName is validated only when firstName passes, and at
            // least one file plus the checked terms are required.
            if (checkFieldForRule(it.firstName, requireContext()) && checkFieldForRule(it.lastName, requireContext()) &&
                viewModel.applyOnlineData.files.size >= 1 && it.checkTerms.isChecked
            ) {
                viewModel.applyOnlineData.apply {
                    viewBinding?.let { binding ->
                        firstName = binding.firstName.text.toString()
                        lastName = binding.lastName.text.toString()
                        // The landline is copied even when its field is hidden.
                        landline = binding.landLine.text.toString()
                    }
                }
                // The outcome arrives through ftthResult, which bindData observes.
                viewModel.applyFFTH()
            } else {
                // Only a missing file or unchecked terms produce a message here; an invalid name
                // field is left to checkFieldForRule.
                if (viewModel.applyOnlineData.files.size == 0) {
                    showMessageDialog(
                        message = "Please upload the selected document file"
                    )
                } else if (!it.checkTerms.isChecked) showMessageDialog(
                    message = "Please check terms to proceed"
                )
            }
        }
    }

    /**
     * Used by both the toolbar back button and the system back callback. Either one finishes the
     * whole activity.
     */
    fun closeScreen() {
        requireActivity().finish()
    }
}
