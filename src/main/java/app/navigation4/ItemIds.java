package app.navigation4;

import br.com.miretec.R;

/**
 * View ids of the list item layout (ResourceIdsPrimary.resourceId) that list.item.ListItemBinding binds.
 */
public final class ItemIds {
    public static final int primaryText = R.id.primary_text;
    public static final int secondaryText = R.id.secondary_text;
    public static final int iconView = R.id.icon_view;
    public static final int badgeText = R.id.badge_text;
    public static final int startGuide = R.id.start_guide;
    public static final int endGuide = R.id.end_guide;
}
