package app.res;

/**
 * Dimension resource ids of the chat's state layouts and summary card.
 */
public final class ResourceDimens {
    public static final int contentSpacing = br.com.miretec.R.dimen.spacing_large;
    public static final int labelSpacing = br.com.miretec.R.dimen.spacing_medium;
    public static final int cardPadding = br.com.miretec.R.dimen.spacing_large;
    public static final int textSpacing = br.com.miretec.R.dimen.spacing_small;
    public static final int inboxItemTopPadding = br.com.miretec.R.dimen.spacing_large;
    public static final int hiddenViewTopMargin = br.com.miretec.R.dimen.spacing_large;
}
