package app.mgm;

public final class StyleResIds {
    /**
     * Android style resource ID; must match the generated resource table.
     */
    public static final int themeId = 2131755032;

    /**
     * Raw Lottie animation shown at the top of the referral code screen.
     */
    public static final int QR_CODE_STYLE_RES = br.com.miretec.R.raw.share_animation;
}
