package resources;

import br.com.miretec.R;

/**
 * The NpsSeekBarWidget styleable (array and attribute indexes), under the names the widget uses.
 */
public final class StyleableIds {
    public static final int[] seekBarWidgetAttrs = R.styleable.NpsSeekBarWidget;
    public static final int selectedTextAppearance = R.styleable.NpsSeekBarWidget_selectedTextAppearance;
    public static final int unselectedTextAppearance = R.styleable.NpsSeekBarWidget_unselectedTextAppearance;
    public static final int descriptionTextAppearance = R.styleable.NpsSeekBarWidget_descriptionTextAppearance;
    public static final int minRange = R.styleable.NpsSeekBarWidget_minRange;
    public static final int maxRange = R.styleable.NpsSeekBarWidget_maxRange;
    public static final int startDescriptionText = R.styleable.NpsSeekBarWidget_startDescriptionText;
    public static final int endDescriptionText = R.styleable.NpsSeekBarWidget_endDescriptionText;

    private StyleableIds() {
    }
}
