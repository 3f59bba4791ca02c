package app.mgm;

public final class StyleResIds {
    /**
     * Android style resource ID; must match the generated resource table.
     */
    public static final int themeId = 2131755032;
}
