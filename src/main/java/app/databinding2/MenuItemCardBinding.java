package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.R;
import br.com.miretec.core.toolkit.view.DishPrice;

/**
 * View binding of menu_item_card: one dish row of the merchant menu (name, description, serve size,
 * restriction icons, context tag, price, and an image with its tag), the views MenuItemViewHolder binds.
 */
public final class MenuItemCardBinding implements ViewBinding {
    /** The image box: the dish image and the tag drawn over it. */
    public static final class ImageContent {
        @NonNull public final ImageView imageView;
        @NonNull public final TextView tag;

        ImageContent(@NonNull View root) {
            imageView = root.findViewById(R.id.menu_item_image);
            tag = root.findViewById(R.id.menu_item_image_tag);
        }
    }

    @NonNull private final View rootView;
    @NonNull public final View rootLayout;
    @NonNull public final TextView noteView;
    @NonNull public final TextView description;
    @NonNull public final TextView tvServe;
    @NonNull public final RecyclerView dishRestrictions;
    @NonNull public final TextView contextMessage;
    @NonNull public final DishPrice price;
    @NonNull public final ImageContent imageContent;

    private MenuItemCardBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.noteView = rootView.findViewById(R.id.menu_item_name);
        this.description = rootView.findViewById(R.id.menu_item_description);
        this.tvServe = rootView.findViewById(R.id.menu_item_serve);
        this.dishRestrictions = rootView.findViewById(R.id.menu_item_restrictions);
        this.contextMessage = rootView.findViewById(R.id.menu_item_context_message);
        this.price = rootView.findViewById(R.id.menu_item_price);
        this.imageContent = new ImageContent(rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menu_item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MenuItemCardBinding(root);
    }
}
