/*
 * Shows a top-aligned dialog with a donation image and drives sharing of that image. When the view
 * is created, it reports the access point and institution to DonationSharePresenter and loads the
 * image. It saves the loaded bitmap to the app's external pictures folder and keeps the returned
 * Uri. It then opens a DonationShareListDialog, whose stories, feed and dismiss listeners send
 * InstitutionSelection actions to the presenter. The presenter's navigation actions then launch an
 * Instagram story, open a generic share chooser or close the dialog, and both share paths need the
 * saved Uri.
 */
package br.com.miretec.donation.presentation.view.dialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import br.com.miretec.core.base.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.databinding3.DonationShareImageDialogBinding
import app.factory.wrapper2.DonationSource
import extensions.rootContext
import imageloader.loadUrlOfType
import imagelistener.ImageLoadListener
import app.image.ImageSaver
import app.payment2.ImageUrlType
import java.io.File
import javax.inject.Inject
import app.core.factory3.AccessPointEvents.Navigation
import app.core.factory3.InstitutionSelection
import app.donation5.DonationSharePresenter
import resources.R

class DonationShareImageDialog : BaseDialogFragment() {

    @Inject
    lateinit var getBitmapUriProvider: ImageSaver
    /**
     * Set only when the loaded bitmap has been saved. It stays null if loading fails or has not
     * finished, so either share path then shows the error toast.
     */
    private var imageUri: Uri? = null
    private val binding: DonationShareImageDialogBinding by viewBinding {
        DonationShareImageDialogBinding.inflate(layoutInflater)
    }
    private val shareViewModel: DonationSharePresenter by lazy {
        getViewModel(DonationSharePresenter::class.java)
    }
    /**
     * Throws on first use if the arguments hold no DonationSource; newInstance always supplies
     * one.
     */
    private val accessPoint by lazy {
        arguments?.getSerializable("EXTRA_DONATION_ACCESS_POINT") as DonationSource
    }
    private val institutionName by lazy {
        arguments?.getString("EXTRA_INSTITUTION_NAME")
    }
    /**
     * Created together with this dialog, shown from onCreateView and dismissed along with this
     * dialog.
     */
    private val shareListDialog = DonationShareListDialog()
    /**
     * DONATION_FRAGMENT selects the how-to-donate JPG; any other source selects the I-donated PNG.
     */
    private val shareImageName: String
        get() = if (accessPoint == DonationSource.DONATION_FRAGMENT) {
            "donation_how_to_donate.jpg"
        } else {
            "donation_i_donated.png"
        }

    /**
     * Saves into a donation subfolder of the external pictures directory under the shareTitle name
     * and returns the saver's Uri.
     */
    private fun saveBitmapToFile(theBitmap: Bitmap): Uri {
        return getBitmapUriProvider.saveImage(
            File("${binding.rootContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}/donation"),
            shareTitle,
            theBitmap
        )
    }

    /**
     * SHARE_DIALOG picks the I-donated file name string; every other source picks the
     * how-to-donate one.
     */
    private val shareTitle: String
        get() = if (accessPoint == DonationSource.SHARE_DIALOG) {
            binding.rootContext.getString(R.string.file_name_i_donated)
        } else {
            binding.rootContext.getString(R.string.file_name_how_to_donate)
        }

    /**
     * Sends Instagram's add-to-story intent with read permission on the saved image. If no
     * activity resolves the intent, it falls back to the generic chooser, and with no saved image
     * it shows the error toast.
     */
    private fun launchInstagramStory() {
        imageUri?.let {
            val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                setDataAndType(it, "image/jpg")
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            // A null result, from no handler or no attached activity, triggers the generic
            // fallback.
            val activity = activity?.packageManager?.resolveActivity(intent, 0)

            activity?.let {
                startActivity(intent)
            } ?: shareImageGeneric()
        } ?: showShareError()
    }

    private fun setupWindowAndImage() {
        dialog?.window?.setGravity(Gravity.TOP)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Loading is asynchronous, so a share request made before onBitmapReady runs finds
        // imageUri null.
        binding.donationShareImage.loadUrlOfType(url = ImageUrlType.DonationUrl(shareImageName)) {
            setDrawableListener(object : ImageLoadListener {
                // Load failures are ignored, leaving imageUri null.
                override fun onError() {}
                override fun onBitmapReady(bitmap: Bitmap) {
                    imageUri = saveBitmapToFile(bitmap)
                }
            })
        }
    }

    private fun showShareError() {
        Toast.makeText(requireContext(), getString(R.string.share_error), Toast.LENGTH_SHORT).show()
    }

    /**
     * Wraps an ACTION_SEND with the saved Uri as EXTRA_STREAM in a chooser; with no Uri, it shows
     * the error toast instead.
     */
    private fun shareImageGeneric() {
        imageUri?.let {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/jpg"
                putExtra(Intent.EXTRA_STREAM, it)
            }
            ContextCompat.startActivity(
                requireContext(),
                Intent.createChooser(
                    intent,
                    getString(R.string.share_chooser_title)
                ),
                null
            )
        } ?: showShareError()
    }

    /**
     * Maps list choices to presenter actions: stories to Dismissed, feed to Idle and dismiss to
     * Cancelled. The navigation these produce is handled in observeShareState.
     */
    private fun setupShareListDialog() {
        shareListDialog.apply {
            setStoriesShareListener {
                shareViewModel.dispatchViewAction(InstitutionSelection.Dismissed)
            }

            setFeedShareListener {
                shareViewModel.dispatchViewAction(InstitutionSelection.Idle)
            }

            setDismissCallback {
                shareViewModel.dispatchViewAction(InstitutionSelection.Cancelled)
            }

            // Passes this dialog's own target fragment on, with request code 321.
            setTargetFragment(this@DonationShareImageDialog.targetFragment, 321)
        }

        shareListDialog.show(parentFragmentManager, "")
    }

    /**
     * Closing this dialog also closes the share list, so the list is not left open on its own.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        shareListDialog.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reports the selection, loads the image, starts observing navigation and only then opens
        // the share list.
        return binding.apply {
            shareViewModel.dispatchViewAction(InstitutionSelection.Selected(accessPoint, institutionName))
            setupWindowAndImage()
            observeShareState()
            setupShareListDialog()
        }.root
    }

    companion object Factory {
        /**
         * Packs the institution name, which may be null, and the access point read by accessPoint
         * and both file-name getters.
         */
        fun newInstance(institutionName: String?, shareAccessPoint: DonationSource) =
            DonationShareImageDialog().apply {
                arguments = Bundle().apply {
                    putString("EXTRA_INSTITUTION_NAME", institutionName)
                    putSerializable("EXTRA_DONATION_ACCESS_POINT", shareAccessPoint)
                }
            }
    }

    /**
     * Observes presenter navigation for the view's lifetime; any value other than the three
     * handled cases does nothing.
     */
    private fun observeShareState() {
        shareViewModel.shareState.actions.observe(viewLifecycleOwner) {
            when (it) {
                is Navigation.InstagramStory -> launchInstagramStory()
                is Navigation.ShareGeneric -> shareImageGeneric()
                is Navigation.Close -> dismiss()
            }
        }
    }
}
