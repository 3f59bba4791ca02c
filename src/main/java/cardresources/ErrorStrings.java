package cardresources;

import br.com.miretec.R;

/**
 * String ids under the names that the files importing cardresources.ErrorStrings use.
 */
public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static final int customThemesTitle = R.string.custom_themes_title;
    public static final int customThemesSubtitle = R.string.custom_themes_subtitle;
    public static final int firstThemeAccessibility = R.string.first_theme_accessibility;
    public static final int firstThemeName = R.string.first_theme_name;
    public static final int secondThemeAccessibility = R.string.second_theme_accessibility;
    public static final int secondThemeName = R.string.second_theme_name;
}
