package groceriesbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;

/**
 * View binding of layout/groceries_icon_information (a merge layout): the icon, title and description that
 * IconInformationView shows.
 */
public final class FooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  private FooterBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.description = description;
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
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    inflater.inflate(R.layout.groceries_icon_information, parent, true);
    return bind(parent);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    return new FooterBinding(rootView, (ImageView) rootView.findViewById(R.id.icon),
        (TextView) rootView.findViewById(R.id.title), (TextView) rootView.findViewById(R.id.description));
  }
}
