package app.resources;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing app.resources.AppStringResources use.
 */
public final class AppStringResources {
    private AppStringResources() {
    }

    // Read by FavoriteAnimationBinderImpl (app.favorite.lottie) for the favorite button.
    public static final int favorite_content_description = R.string.favorite_content_description;
}
