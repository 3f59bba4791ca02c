package resources;

import br.com.miretec.R;

/**
 * Raw Lottie animations of the favourite toggle in the menu options list: played to favourite and
 * to unfavourite.
 */
public final class AnimationResources
{
    public static final int FAVORITE = R.raw.favorite_active_clear;
    public static final int UNFAVORITE = R.raw.favorite_inactive_clear;
}
