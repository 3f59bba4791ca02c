package app.resources.ids6;

import br.com.miretec.R;

/**
 * Exposes view ids under short names: one integer assigned in a static block, and aliases copied
 * field by field from the imported R class.
 */
public final class ViewIds {

    public static final int viewId;

    // The views of the survey_screen layout that SurveyScreenBindingImpl binds by id.
    public static final int mapView = R.id.map_view;
    public static final int buttonsLayout = R.id.buttons_layout;
    public static final int closeButton = R.id.close_button;
    public static final int secondaryTextView = R.id.secondary_text_view;
    public static final int primaryTextView = R.id.primary_text_view;
    public static final int contentLayout = R.id.content_layout;
    public static final int imageView = R.id.image_view;
    public static final int titleView = R.id.title_view;
    public static final int accessibilityOverlay = R.id.accessibility_overlay;
    public static final int barrier = R.id.barrier;
    public static final int bottomGuideline = R.id.bottom_guideline;
    public static final int topGuideline = R.id.top_guideline;

    static {
        // Assigned here rather than at the declaration, so the value is not a compile-time
        // constant and is fixed when ViewIds first initializes.
        viewId = 2131099696;
    }
}
