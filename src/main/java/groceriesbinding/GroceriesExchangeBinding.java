package groceriesbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * View binding of layout/groceries_exchange_component (a merge layout): the exchange icon that
 * GroceriesExchangeComponent shows.
 */
public final class GroceriesExchangeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  private GroceriesExchangeBinding(@NonNull View rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A merge layout: the parent is required and always receives the views.
   */
  @NonNull
  public static GroceriesExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    inflater.inflate(R.layout.groceries_exchange_component, parent, true);
    return bind(parent);
  }

  @NonNull
  public static GroceriesExchangeBinding bind(@NonNull View rootView) {
    return new GroceriesExchangeBinding(rootView, (ImageView) rootView.findViewById(R.id.icon));
  }
}
