/*
 * Holds the icon and title of the item view layout and exposes the root view through ViewProvider.
 * inflate inflates LayoutIds.itemView straight into the given parent and then binds against that
 * parent, so the parent itself becomes the root. bind looks up each child by id and fails fast
 * when one is absent.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;
import androidx.viewbinding.ViewBindings;
import app.views.ViewProvider;

import java.util.Objects;

public final class ItemViewBinding implements ViewProvider {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  private ItemViewBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
       @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getView() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException naming parent before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, so the children are searched from
    // parent.
    inflater.inflate(LayoutIds.itemView, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block leaves id set to the first missing view, e.g.
    // ViewIds.title when the icon was found but the title was not.
    missingId: {
      id = ViewIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemViewBinding(rootView, icon, title);
    }
    // getResourceName turns the missing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
