package resources;

import br.com.miretec.R;

/**
 * View ids of the loading state binding (app.ui.loading.LoadingStateBindingImpl), under the names it uses.
 */
public final class LoadingIds {
    private LoadingIds() {
    }

    public static final int contentLayout = R.id.content_layout;
    public static final int imageView = R.id.image_view;
    public static final int progressBar = R.id.progress_bar;
    public static final int secondaryProgressBar = R.id.secondary_progress_bar;
    public static final int subtitleView = R.id.subtitle_view;
    public static final int titleView = R.id.title_view;
}
