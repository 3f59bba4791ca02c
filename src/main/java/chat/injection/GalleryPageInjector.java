/*
 * Dagger Android injector contract for GalleryPageFragment; its nested factory creates the
 * injector for a given fragment.
 */
package chat.injection;

import br.com.miretec.chat.presentation.chat.gallery.GalleryPageFragment;

import dagger.android.AndroidInjector;

public interface GalleryPageInjector extends AndroidInjector<GalleryPageFragment> {

    interface GalleryPageInjectorBuilder extends AndroidInjector.Factory<GalleryPageFragment> {}
}
