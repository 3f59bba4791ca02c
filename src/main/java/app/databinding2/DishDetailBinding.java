package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import app.R;

/**
 * View binding of catalog_item_dish_detail: a catalog item with its image, merchant logo, tag,
 * prices, discount, promotion and delivery texts.
 */
public final class DishDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final FrameLayout logoContainer;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final FrameLayout tagContainer;

    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final TextView tvPromotion;

    @NonNull
    public final TextView ratingCount;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPriceWithDiscount;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView name;

    private DishDetailBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.ivImage = (ImageView) views[0];
        this.logoContainer = (FrameLayout) views[1];
        this.logoImage = (ImageView) views[2];
        this.tagContainer = (FrameLayout) views[3];
        this.tagImage = (ImageView) views[4];
        this.tvPromotion = (TextView) views[5];
        this.ratingCount = (TextView) views[6];
        this.tvOriginalPrice = (TextView) views[7];
        this.tvPriceWithDiscount = (TextView) views[8];
        this.tvDiscount = (TextView) views[9];
        this.description = (TextView) views[10];
        this.name = (TextView) views[11];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DishDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.catalog_item_dish_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DishDetailBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.iv_image, R.id.logo_container, R.id.logo_image, R.id.tag_container,
                R.id.tag_image, R.id.tv_promotion, R.id.rating_count, R.id.tv_original_price,
                R.id.tv_price_with_discount, R.id.tv_discount, R.id.description, R.id.name};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new DishDetailBinding((LinearLayout) rootView, views);
    }
}
