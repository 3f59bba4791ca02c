/*
 * Shows one gallery image: an AuthImageUrl from the fragment arguments is sent to
 * GalleryPageViewModel as a LoadImage action, and the view is then driven by the view model's
 * state. When state.loadedImage emits a url, it is handed to the image loader with its
 * credentials, and the loader's outcome is reported back as ImageLoaded or ImageLoadingError. The
 * loading, success and error LiveData then switch the loading view and the group on and off.
 * Arguments must be attached through newInstance; without them no load is requested and the footer
 * does nothing.
 */
package br.com.miretec.chat.presentation.chat.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding2.PhotoViewerBinding as FragmentGalleryPageBinding
import dependencies.Injectable
import chat.gallery.AuthImageUrl
import chat.gallery.GalleryPageViewModel
import chat.gallery.ViewAction
import imageloader.loadString
import imagecallback.ImageLoadCallback
import javax.inject.Inject

class GalleryPageFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: FragmentGalleryPageBinding by viewBinding {
        FragmentGalleryPageBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so requireArguments is not called before the fragment has its arguments; the value is
     * null when nothing is stored under ARG_KEY.
     */
    private val imageUrlArg by lazy {
        requireArguments().getParcelable<AuthImageUrl>(ARG_KEY)
    }

    private val viewModel: GalleryPageViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner

        // The load is dispatched before the observers exist. LiveData hands its latest value to an
        // observer once the view lifecycle is active, so an early emission still reaches it.
        requestImage()
        setupRetryButton()
        observeViewModel()

        return binding.root
    }

    private fun observeViewModel() {
        observeImageUrl()
        observeLoadingState()
        observeLoadedState()
        observeErrorState()
    }

    private fun requestImage() {
        imageUrlArg?.let { image ->
            viewModel.dispatchViewAction(ViewAction.LoadImage(image))
        }
    }

    private fun setupRetryButton() {
        imageUrlArg?.let { image ->
            binding.footerView.setOnClickListener {
                viewModel.dispatchViewAction(ViewAction.LoadImage(image))
            }
        }
    }

    private fun observeImageUrl() {
        viewModel.state.loadedImage.observe(viewLifecycleOwner) { imageUrl ->
            imageUrl.apply {
                loadImage()
            }
        }
    }

    /**
     * Declared as an extension so the error callback can put this same AuthImageUrl, the one that
     * failed, into ImageLoadingError.
     */
    private fun AuthImageUrl.loadImage() {
        binding.photoView.loadString(getUrl()) {
            // A credential is attached only when getCredentials returns non-null; otherwise the
            // url is loaded without one.
            getCredentials()?.let { setCredential(it) }
            setSuccessListener(object : ImageLoadCallback {
                override fun onError() {
                    viewModel.dispatchViewAction(ViewAction.ImageLoadingError(this@loadImage))
                }

                override fun onSuccess() {
                    viewModel.dispatchViewAction(ViewAction.ImageLoaded)
                }
            })
        }
    }

    private fun observeLoadingState() {
        // Like the success and error observers, this one acts only on true. A false value leaves
        // the visibility that the last true state set.
        viewModel.state.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.loadingView.visibility = View.VISIBLE
                binding.group.visibility = View.GONE
            }
        }
    }

    private fun observeLoadedState() {
        viewModel.state.success.observe(viewLifecycleOwner) { isLoaded ->
            if (isLoaded) {
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    private fun observeErrorState() {
        viewModel.state.error.observe(viewLifecycleOwner) { hasError ->
            if (hasError) {
                binding.loadingView.visibility = View.GONE
                // On error the loading view is hidden and the group is shown again, which is the
                // reverse of what the loading state does.
                binding.group.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        private const val ARG_KEY = "ifood:fragment:arg"

        /**
         * Stores the url under ARG_KEY, which is where imageUrlArg later reads it.
         */
        internal fun newInstance(imageUrl: AuthImageUrl): GalleryPageFragment = GalleryPageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_KEY, imageUrl)
            }
        }
    }
}
