package resources;

import br.com.miretec.R;

/**
 * Style resources of the wallet SDK's views, under the names the views use.
 */
public final class StyleRes {
    private StyleRes() {
    }

    public static final int popup_animation = R.style.app_popup_animation;
}
