package resources;

import br.com.miretec.R;

/**
 * Names the app themes that the activities set under these keys.
 */
public final class ThemeIds {
    public static final int appTheme = R.style.AppTheme;
}
