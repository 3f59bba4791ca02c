package app.resources3;

import br.com.miretec.R;

/**
 * String resource ids of the filter screens, under the names that their code reads.
 */
public final class StringResIds {
    private StringResIds() {
    }

    public static final int checkedActionLabel = R.string.app_resources3_stringresids_checked_action_label;
    public static final int checkedAnnouncement = R.string.app_resources3_stringresids_checked_announcement;
    public static final int checkedContentDescription = R.string.app_resources3_stringresids_checked_content_description;
    public static final int expandActionLabel = R.string.app_resources3_stringresids_expand_action_label;
    public static final int showLessLabel = R.string.app_resources3_stringresids_show_less_label;
    public static final int showMoreLabel = R.string.app_resources3_stringresids_show_more_label;
    public static final int sliderMaxValueLabel = R.string.app_resources3_stringresids_slider_max_value_label;
    public static final int sliderValueLabel = R.string.app_resources3_stringresids_slider_value_label;
    public static final int uncheckedActionLabel = R.string.app_resources3_stringresids_unchecked_action_label;
    public static final int uncheckedAnnouncement = R.string.app_resources3_stringresids_unchecked_announcement;
}
