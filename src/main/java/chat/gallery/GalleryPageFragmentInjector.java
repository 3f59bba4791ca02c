/*
 * Member injector that stores a ViewModelProvider.Factory in GalleryPageFragment's
 * viewModelFactory field, replacing any earlier value.
 */
package chat.gallery;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.chat.presentation.chat.gallery.GalleryPageFragment;

public final class GalleryPageFragmentInjector {

    public static void injectViewModelFactory(GalleryPageFragment galleryPageFragment, ViewModelProvider.Factory viewModelFactory) {
        galleryPageFragment.viewModelFactory = viewModelFactory;
    }
}
