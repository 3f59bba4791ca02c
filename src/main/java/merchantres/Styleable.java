package merchantres;

import br.com.miretec.R;

/**
 * Styleable array and attribute indices of RestaurantEvaluation, under the names it reads.
 */
public final class Styleable {
    private Styleable() {
    }

    public static final int[] restaurantEvaluation = R.styleable.RestaurantEvaluation;
    public static final int evaluation = R.styleable.RestaurantEvaluation_evaluationValue;
    public static final int quantity = R.styleable.RestaurantEvaluation_evaluationQuantity;
    public static final int isNew = R.styleable.RestaurantEvaluation_evaluationIsNew;
    public static final int rateAppearance = R.styleable.RestaurantEvaluation_rateAppearance;
    public static final int rateColor = R.styleable.RestaurantEvaluation_rateColor;
    public static final int newAppearance = R.styleable.RestaurantEvaluation_newAppearance;
    public static final int newColor = R.styleable.RestaurantEvaluation_newColor;
    public static final int quantityAppearance = R.styleable.RestaurantEvaluation_quantityAppearance;
    public static final int quantityColor = R.styleable.RestaurantEvaluation_quantityColor;
    public static final int iconSizeAttr = R.styleable.RestaurantEvaluation_evaluationIconSize;
}
