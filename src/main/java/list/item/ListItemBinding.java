/*
 * View binding for a list item layout. It inflates the layout, looks up six required child views
 * by id, and keeps them in public fields beside the ConstraintLayout root that getView returns.
 * inflate always goes through bind, so a layout missing any required view fails at once with the
 * name of the first missing id.
 */
package list.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.navigation4.ItemIds;
import app.navigation4.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;
import app.views.ViewProvider;

public final class ListItemBinding implements ViewProvider {

  private final ConstraintLayout rootView;

  public final Guideline endGuide;

  public final ImageView iconView;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final Guideline startGuide;

  public final TextView badgeText;

  private ListItemBinding(ConstraintLayout rootView, TextView primaryText,
      TextView secondaryText, ImageView iconView, TextView badgeText,
      Guideline startGuide, Guideline endGuide) {
    this.rootView = rootView;
    this.endGuide = endGuide;
    this.iconView = iconView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.startGuide = startGuide;
    this.badgeText = badgeText;
  }

  @Override
  public ConstraintLayout getView() {
    return rootView;
  }

  public static ListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item root itself; attaching afterwards with
    // addView keeps the binding tied to that root rather than to parent.
    View root = inflater.inflate(ResourceIdsPrimary.resourceId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemBinding bind(View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so a break leaves id naming the view that
    // was not found.
    missingId: {
      id = ItemIds.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = ItemIds.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = ItemIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ItemIds.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = ItemIds.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = ItemIds.endGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ListItemBinding((ConstraintLayout) rootView, primaryText, secondaryText, iconView,
          badgeText, startGuide, endGuide);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
