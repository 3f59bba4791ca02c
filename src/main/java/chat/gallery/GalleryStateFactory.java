/*
 * Dagger factory with no dependencies for GalleryPageViewModel. A single factory instance lives in
 * a lazily loaded holder class, and each get() constructs a new view model.
 */
package chat.gallery;

import dagger.internal.Factory;

public final class GalleryStateFactory implements Factory<GalleryPageViewModel> {
    private static final class InstanceHolder {
        static final GalleryStateFactory INSTANCE = new GalleryStateFactory();
    }

    public static GalleryStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static GalleryPageViewModel provide() {
        return new GalleryPageViewModel();
    }

    @Override
    public GalleryPageViewModel get() {
        return provide();
    }
}
