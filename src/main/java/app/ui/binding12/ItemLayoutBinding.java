/*
 * Typed view binding for a list item. bind finds three required children by id and wraps them with
 * the ConstraintLayout root, and inflate builds the layout before binding it. The views found by
 * the item ids are exposed under the sectionOption field names.
 */
package app.ui.binding12;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Layouts;
import res.ViewIds;

public final class ItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final View sectionOptionImageOverlay;

  public final ImageView sectionOptionImage;

  public final TextView sectionOptionText;

  /**
   * The item_divider view is stored as sectionOptionImageOverlay and the item_label view as
   * sectionOptionText, so callers pass views in image, divider, label order.
   */
  private ItemLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
      @NonNull View divider, @NonNull TextView label) {
    this.root = root;
    this.sectionOptionImage = image;
    this.sectionOptionImageOverlay = divider;
    this.sectionOptionText = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemLayoutBinding.bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in a fixed order. If both the image and the label are missing, the message
      // names the image id, because it fails first.
      id = ViewIds.item_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.item_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.item_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemLayoutBinding((ConstraintLayout) rootView, image, divider, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
