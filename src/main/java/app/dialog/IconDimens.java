package app.dialog;

import br.com.miretec.R;

/**
 * Dimension ids of the icon sizes, under the names the icon composables use.
 */
public final class IconDimens {
    private IconDimens() {
    }

    public static final int Smallest = R.dimen.ds_icon_size_extra_small;
    public static final int Small = R.dimen.ds_icon_size_small;
    public static final int Medium = R.dimen.ds_icon_size_medium;
    public static final int Big = R.dimen.ds_icon_size_large;
    public static final int Biggest = R.dimen.ds_icon_size_extra_large;
}
