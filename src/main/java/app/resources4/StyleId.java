package app.resources4;

public final class StyleId {
    /**
     * Style resource identifier constant.
     */
    public static final int styleValue = 2131689522;

}
