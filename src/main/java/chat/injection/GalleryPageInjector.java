package chat.injection;

import br.com.miretec.chat.presentation.chat.gallery.GalleryPageFragment;

import x53.b_2;

/**
 * Members injector for GalleryPageFragment, built through the nested builder.
 */
public interface GalleryPageInjector extends b_2<GalleryPageFragment> {

    interface GalleryPageInjectorBuilder extends b_2.a_2<GalleryPageFragment> {}
}
