package chat.gallery;

import androidx.lifecycle.d1_2;

import br.com.miretec.chat.presentation.chat.gallery.GalleryPageFragment;

/**
 * Assigns the view-model factory field on the fragment directly; the field must stay non-private.
 */
public final class GalleryPageFragmentInjector {

    public static void injectViewModelFactory(GalleryPageFragment galleryPageFragment, d1_2.b_2 viewModelFactory) {
        galleryPageFragment.viewModelFactory = viewModelFactory;
    }
}
