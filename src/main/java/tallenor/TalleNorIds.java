package tallenor;

import br.com.miretec.R;

/**
 * View ids of the bindings that import tallenor.TalleNorIds, under the names they use.
 */
public final class TalleNorIds {
    private TalleNorIds() {
    }

    public static final int divider = R.id.divider;
    public static final int footerText = R.id.footer_text;
    public static final int guideline = R.id.guideline;
    public static final int headerLayout = R.id.header_layout;
    public static final int headerSubtitle = R.id.header_subtitle;
    public static final int headerTitle = R.id.header_title;
    public static final int iconImage = R.id.icon_image;
    public static final int iconText = R.id.icon_text;
    public static final int infoDetailText = R.id.info_detail_text;
    public static final int infoText = R.id.info_text;
    public static final int inputDescription = R.id.input_description;
    public static final int inputFeedback = R.id.input_feedback;
    public static final int inputField = R.id.input_field;
    public static final int inputLabel = R.id.input_label;
    public static final int inputLayout = R.id.input_layout;
    public static final int inputTitle = R.id.input_title;
    public static final int itemIcon = R.id.item_icon;
    public static final int itemSecondaryIcon = R.id.item_secondary_icon;
    public static final int itemSubtitle = R.id.item_subtitle;
    public static final int itemTitle = R.id.item_title;
    public static final int optionIcon = R.id.option_icon;
    public static final int optionSubtitle = R.id.option_subtitle;
    public static final int optionTitle = R.id.option_title;
}
