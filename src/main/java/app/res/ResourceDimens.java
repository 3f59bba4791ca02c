package app.res;

/**
 * Dimension resource ids of the chat's state layouts.
 */
public final class ResourceDimens {
    public static final int contentSpacing = br.com.miretec.R.dimen.spacing_large;
    public static final int labelSpacing = br.com.miretec.R.dimen.spacing_medium;
}
