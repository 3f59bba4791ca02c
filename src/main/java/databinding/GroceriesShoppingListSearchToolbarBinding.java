package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * View binding of the shopping list details' search bar (R.layout.groceries_shopping_list_search_toolbar),
 * which the details screen includes as searchToolbar: the search row, shown while the list is being
 * edited, and the icon that opens the search screen.
 */
public final class GroceriesShoppingListSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout searchDetails;

  @NonNull
  public final AppCompatImageView searchIcon;

  private GroceriesShoppingListSearchToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout searchDetails, @NonNull AppCompatImageView searchIcon) {
    this.rootView = rootView;
    this.searchDetails = searchDetails;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroceriesShoppingListSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.groceries_shopping_list_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroceriesShoppingListSearchToolbarBinding bind(@NonNull View rootView) {
    int id = R.id.search_details;
    LinearLayout searchDetails = rootView.findViewById(id);
    if (searchDetails != null) {
      id = R.id.search_icon;
      AppCompatImageView searchIcon = rootView.findViewById(id);
      if (searchIcon != null) {
        return new GroceriesShoppingListSearchToolbarBinding((FrameLayout) rootView, searchDetails, searchIcon);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
