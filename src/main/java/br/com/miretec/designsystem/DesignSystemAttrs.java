package br.com.miretec.designsystem;

import br.com.miretec.R;

/**
 * The design system views' styleables and attribute indices, under the names the views use.
 */
public final class DesignSystemAttrs {
    private DesignSystemAttrs() {
    }

    public static final int[] CustomLoadingView = R.styleable.CustomLoadingView;
    public static final int CustomLoadingView_placeHolderLayout = R.styleable.CustomLoadingView_placeHolderLayout;
    public static final int CustomLoadingView_placeHolderNumbers = R.styleable.CustomLoadingView_placeHolderNumbers;
    public static final int CustomLoadingView_placeHolderOrientation = R.styleable.CustomLoadingView_placeHolderOrientation;
    public static final int CustomLoadingView_standardLoading = R.styleable.CustomLoadingView_standardLoading;
    public static final int CustomLoadingView_standardLoadingColor = R.styleable.CustomLoadingView_standardLoadingColor;
    public static final int[] DropDown = R.styleable.DropDown;
    public static final int DropDown_containerBackground = R.styleable.DropDown_containerBackground;
    public static final int DropDown_enabled = R.styleable.DropDown_enabled;
    public static final int DropDown_icon = R.styleable.DropDown_icon;
    public static final int DropDown_iconVisible = R.styleable.DropDown_iconVisible;
    public static final int DropDown_rightIconRotation = R.styleable.DropDown_rightIconRotation;
    public static final int DropDown_rightIconVisible = R.styleable.DropDown_rightIconVisible;
    public static final int DropDown_subtitle = R.styleable.DropDown_subtitle;
    public static final int DropDown_subtitleVisible = R.styleable.DropDown_subtitleVisible;
    public static final int DropDown_title = R.styleable.DropDown_title;
    public static final int[] FontIcon = R.styleable.FontIcon;
    public static final int FontIcon_fontType = R.styleable.FontIcon_fontType;
    public static final int FontIcon_iconSize = R.styleable.FontIcon_iconSize;
    public static final int[] informationViewWidget = R.styleable.informationViewWidget;
    public static final int informationViewWidgetImage = R.styleable.informationViewWidget_informationViewWidgetImage;
    public static final int informationViewWidgetImageHeight = R.styleable.informationViewWidget_informationViewWidgetImageHeight;
    public static final int informationViewWidgetImageWidth = R.styleable.informationViewWidget_informationViewWidgetImageWidth;
    public static final int informationViewWidgetPrimaryButton = R.styleable.informationViewWidget_informationViewWidgetPrimaryButton;
    public static final int informationViewWidgetSecondaryButton = R.styleable.informationViewWidget_informationViewWidgetSecondaryButton;
    public static final int informationViewWidgetSubtitle = R.styleable.informationViewWidget_informationViewWidgetSubtitle;
    public static final int informationViewWidgetTitle = R.styleable.informationViewWidget_informationViewWidgetTitle;
    public static final int informationViewWidgetTitleAppearance = R.styleable.informationViewWidget_informationViewWidgetTitleAppearance;
    public static final int[] informativeBannerWidget = R.styleable.informativeBannerWidget;
    public static final int informativeBannerWidgetText = R.styleable.informativeBannerWidget_informativeBannerWidgetText;
    public static final int[] sectionItemWidget = R.styleable.sectionItemWidget;
    public static final int sectionItemWidgetIdentifier = R.styleable.sectionItemWidget_sectionItemWidgetIdentifier;
    public static final int sectionItemWidgetShowArrow = R.styleable.sectionItemWidget_sectionItemWidgetShowArrow;
    public static final int sectionItemWidgetShowIdentifier = R.styleable.sectionItemWidget_sectionItemWidgetShowIdentifier;
    public static final int sectionItemWidgetShowSubtitle = R.styleable.sectionItemWidget_sectionItemWidgetShowSubtitle;
    public static final int sectionItemWidgetSubtitle = R.styleable.sectionItemWidget_sectionItemWidgetSubtitle;
    public static final int sectionItemWidgetTitle = R.styleable.sectionItemWidget_sectionItemWidgetTitle;
    public static final int[] tabLayoutComponent = R.styleable.tabLayoutComponent;
    public static final int tabLayoutComponentNoFill = R.styleable.tabLayoutComponent_tabLayoutComponentNoFill;
    public static final int[] tagView = R.styleable.tagView;
    public static final int tagViewBackgroundColor = R.styleable.tagView_tagViewBackgroundColor;
    public static final int tagViewIcon = R.styleable.tagView_tagViewIcon;
    public static final int tagViewIconBaseUrl = R.styleable.tagView_tagViewIconBaseUrl;
    public static final int tagViewIconColor = R.styleable.tagView_tagViewIconColor;
    public static final int tagViewIconUrl = R.styleable.tagView_tagViewIconUrl;
    public static final int tagViewLabel = R.styleable.tagView_tagViewLabel;
    public static final int tagViewLabelColor = R.styleable.tagView_tagViewLabelColor;
    public static final int[] textInputLayout = R.styleable.textInputLayout;
    public static final int textInputLayoutErrorIcon = R.styleable.textInputLayout_textInputLayoutErrorIcon;
}
