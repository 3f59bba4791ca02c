package resources;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing resources.StringRes use.
 */
public final class StringRes {
    private StringRes() {
    }

    public static final int changeNeededDetail = R.string.change_needed_detail;
    public static final int changeNeededName = R.string.change_needed_name;
    public static final int replacementDescriptionFormat = R.string.replacement_description_format;
    public static final int replacementFormat = R.string.replacement_format;
    public static final int titleWithSubtitle = R.string.title_with_subtitle;
}
