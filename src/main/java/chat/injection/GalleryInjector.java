package chat.injection;

import br.com.miretec.chat.presentation.chat.gallery.GalleryFragment;

import x53.b_2;

/**
 * Members injector for GalleryFragment, built through the nested builder.
 */
public interface GalleryInjector extends b_2<GalleryFragment> {

    interface GalleryInjectorBuilder extends b_2.a_2<GalleryFragment> {}
}
