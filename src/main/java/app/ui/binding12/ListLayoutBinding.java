/*
 * Typed view binding for a screen with a title, a subtitle and a RecyclerView. inflate builds the
 * layout without attaching, optionally adds it to the parent, and then calls bind. bind resolves
 * all three children or throws, naming the first absent id.
 */
package app.ui.binding12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Layouts;
import res.ViewIds;

public final class ListLayoutBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final RecyclerView list;

  public final TextView subtitle;

  public final TextView title;

  private ListLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull RecyclerView list) {
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attaching is done by the addView call
    // below.
    View root = inflater.inflate(Layouts.list_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return ListLayoutBinding.bind(root);
  }

  @NonNull
  public static ListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run title, subtitle, list. Because id holds the last one tried, the exception
      // message names the first view that is absent.
      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ListLayoutBinding((ConstraintLayout) rootView, title, subtitle, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
