package dishresources;

import br.com.miretec.R;

/**
 * Icon, icon colour and border resource ids of the dish classification and dietary restriction
 * tags.
 */
public final class DishIcons {
    private DishIcons() {
    }

    public static final int frostyIcon = R.drawable.dish_frosty_icon;
    public static final int naturalIcon = R.drawable.dish_natural_icon;
    public static final int frostyColor = R.color.dish_frosty_color;
    public static final int naturalColor = R.color.dish_natural_color;
    public static final int vegetarianColor = R.color.dish_vegetarian_color;
    public static final int veganColor = R.color.dish_vegan_color;
    public static final int sugarFreeColor = R.color.dish_sugar_free_color;
    public static final int organicColor = R.color.dish_organic_color;
    public static final int lactoseFreeColor = R.color.dish_lactose_free_color;
    public static final int dietColor = R.color.dish_diet_color;
    public static final int glutenFreeColor = R.color.dish_gluten_free_color;
    public static final int vegetarianBorder = R.drawable.dish_vegetarian_border;
    public static final int veganBorder = R.drawable.dish_vegan_border;
    public static final int sugarFreeBorder = R.drawable.dish_sugar_free_border;
    public static final int organicBorder = R.drawable.dish_organic_border;
    public static final int lactoseFreeBorder = R.drawable.dish_lactose_free_border;
    public static final int dietBorder = R.drawable.dish_diet_border;
}
