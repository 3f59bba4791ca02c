package resources;

import br.com.miretec.R;

/**
 * Layout ids of the bindings that import resources.layout, under the names they use.
 */
public final class layout {
    private layout() {
    }

    public static final int banner = R.layout.banner;
    public static final int button = R.layout.social_post_report_button;
    public static final int card = R.layout.card;
    public static final int detail = R.layout.detail;
    public static final int list = R.layout.list;
    public static final int social_post_report_options_list = R.layout.social_post_report_options_list;
}
