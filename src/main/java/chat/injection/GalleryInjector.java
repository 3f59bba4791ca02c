/*
 * Dagger Android injector contract for GalleryFragment; its nested factory creates the injector
 * for a given fragment.
 */
package chat.injection;

import br.com.miretec.chat.presentation.chat.gallery.GalleryFragment;

import dagger.android.AndroidInjector;

public interface GalleryInjector extends AndroidInjector<GalleryFragment> {

    interface GalleryInjectorBuilder extends AndroidInjector.Factory<GalleryFragment> {}
}
