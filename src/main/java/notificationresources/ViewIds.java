package notificationresources;

import br.com.miretec.R;

/**
 * View ids of the notification settings layouts, under the names that their bindings read.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int contentLayout = R.id.contentLayout;
    public static final int loadingView = R.id.loadingView;
    public static final int scrollView = R.id.scrollView;
    public static final int subtitle = R.id.subtitle;
    public static final int switchView = R.id.switchView;
    public static final int textView = R.id.textView;
    public static final int title = R.id.title;
}
