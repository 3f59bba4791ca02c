package app.di.fragments;

import br.com.miretec.socialfullscreen.view.ImageFullscreenGalleryPageFragment;

import dagger.internal.Factory;

/**
 * A {@link Factory} for constructing {@link ImageFullscreenGalleryPageFragment} instances.
 */
public final class ImageFullscreenGalleryPageFragmentFactory implements Factory<ImageFullscreenGalleryPageFragment> {

	private static final class SingletonHolder {

		/**
		 * Lazily created on first access to the holder class; class initialization guarantees a
		 * single instance across threads.
		 */
		private static final ImageFullscreenGalleryPageFragmentFactory instance = new ImageFullscreenGalleryPageFragmentFactory();

		static ImageFullscreenGalleryPageFragmentFactory getInstance() {
			return instance;
		}
	}

	/**
	 * Returns the single instance of the {@link ImageFullscreenGalleryPageFragmentFactory} class.
	 *
	 * @return
	 *      The single instance of the {@link ImageFullscreenGalleryPageFragmentFactory} class.
	 */
   public static ImageFullscreenGalleryPageFragmentFactory getInstance() {
      return SingletonHolder.getInstance();
   }

   /**
	 * Creates a new {@link ImageFullscreenGalleryPageFragment} instance.
	 *
	 * @return
	 *      A new {@link ImageFullscreenGalleryPageFragment} instance.
	 */
   public static ImageFullscreenGalleryPageFragment createFragment() {
      // A new fragment on every call; the fragment is built with its no-argument constructor, so
      // no dependencies are passed in here.
      return new ImageFullscreenGalleryPageFragment();
   }

   @Override
   public ImageFullscreenGalleryPageFragment get() {
      return createFragment();
   }
}
