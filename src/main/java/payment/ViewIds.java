package payment;

import br.com.miretec.R;

/**
 * View ids of the payment bindings, under the names those bindings use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int badge = R.id.badge;
    public static final int constraintRecycler = R.id.constraint_recycler;
    public static final int content_layout = R.id.content_layout;
    public static final int debitCardAction = R.id.debit_card_action;
    public static final int debitCardAmount = R.id.debit_card_amount;
    public static final int debitCardButtons = R.id.debit_card_buttons;
    public static final int debitCardContent = R.id.debit_card_content;
    public static final int debitCardDate = R.id.debit_card_date;
    public static final int debitCardDivider = R.id.debit_card_divider;
    public static final int debitCardFooterGroup = R.id.debit_card_footer_group;
    public static final int debitCardFooterIcon = R.id.debit_card_footer_icon;
    public static final int debitCardFooterSubtitle = R.id.debit_card_footer_subtitle;
    public static final int debitCardFooterText = R.id.debit_card_footer_text;
    public static final int debitCardHelp = R.id.debit_card_help;
    public static final int debitCardIcon = R.id.debit_card_icon;
    public static final int debitCardImage = R.id.debit_card_image;
    public static final int debitCardInfoGroup = R.id.debit_card_info_group;
    public static final int debitCardLabel = R.id.debit_card_label;
    public static final int debitCardStatus = R.id.debit_card_status;
    public static final int debitCardSubtitle = R.id.debit_card_subtitle;
    public static final int debitCardTitle = R.id.debit_card_title;
    public static final int debitCardValue = R.id.debit_card_value;
    public static final int debitOptionsBottomView = R.id.debit_options_bottom_view;
    public static final int debitOptionsIcon = R.id.debit_options_icon;
    public static final int debitOptionsLabel = R.id.debit_options_label;
    public static final int debitOptionsTopView = R.id.debit_options_top_view;
    public static final int description_text = R.id.description_text;
    public static final int divider = R.id.divider;
    public static final int endGuide = R.id.end_guide;
    public static final int firstText = R.id.first_text;
    public static final int guideline = R.id.guideline;
    public static final int guidelineEnd = R.id.guideline_end;
    public static final int guidelineStart = R.id.guideline_start;
    public static final int header_icon = R.id.header_icon;
    public static final int icon = R.id.icon;
    public static final int imageView = R.id.image_view;
    public static final int infoRowContent = R.id.info_row_content;
    public static final int infoRowDivider = R.id.info_row_divider;
    public static final int infoRowEndIcon = R.id.info_row_end_icon;
    public static final int infoRowHeader = R.id.info_row_header;
    public static final int infoRowLabel = R.id.info_row_label;
    public static final int infoRowStartIcon = R.id.info_row_start_icon;
    public static final int infoRowValue = R.id.info_row_value;
    public static final int itemsRecycler = R.id.items_recycler;
    public static final int loadingView = R.id.loading_view;
    public static final int pager = R.id.pager;
    public static final int recyclerView = R.id.recycler_view;
    public static final int scroll_view = R.id.scroll_view;
    public static final int secondText = R.id.second_text;
    public static final int sheetFirstText = R.id.sheet_first_text;
    public static final int sheetSecondText = R.id.sheet_second_text;
    public static final int startGuide = R.id.start_guide;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int switchOptionInfoContainer = R.id.switch_option_info_container;
    public static final int switchOptionInfoDivider = R.id.switch_option_info_divider;
    public static final int switchOptionInfoIcon = R.id.switch_option_info_icon;
    public static final int switchOptionInfoText = R.id.switch_option_info_text;
    public static final int tabLayout = R.id.tab_layout;
    public static final int tabsDivider = R.id.tabs_divider;
    public static final int text = R.id.text;
    public static final int thirdText = R.id.third_text;
    public static final int title = R.id.title;
    public static final int titleText = R.id.title_text;
    public static final int value3 = R.id.value3;
    public static final int viewPager = R.id.view_pager;
}
