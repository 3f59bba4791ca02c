package app.resources;

import br.com.miretec.R;

/**
 * Raw resource ids of the favourite button's Lottie animations, per state and theme.
 */
public final class AnimationRes
{
    public static final int ACTIVE_CLEAR = R.raw.favorite_active_clear;
    public static final int ACTIVE_DARK = R.raw.favorite_active_dark;
    public static final int INACTIVE_CLEAR = R.raw.favorite_inactive_clear;
    public static final int INACTIVE_DARK = R.raw.favorite_inactive_dark;
}
