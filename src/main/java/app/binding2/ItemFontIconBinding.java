/*
 * View binding for an item layout rooted in a ConstraintLayout, holding two guidelines, three
 * FontIcon and text pairs, an image, a button and a subtitle. inflate inflates the layout, adds it
 * to the parent when asked, and then hands the root to bind. bind looks up each required child by
 * id in a fixed order and stops at the first one absent. A layout missing one of these ids
 * therefore fails with an exception naming that id, never with a partly filled binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.res.ChatIds;
import app.res.LayoutRes;
import br.com.miretec.designsystem.fonticon.FontIcon;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFontIconBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final FontIcon startIcon;

  @NonNull
  public final TextView startText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button button;

  @NonNull
  public final FontIcon endIcon;

  @NonNull
  public final TextView endText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final FontIcon secondaryIcon;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView subtitle;

  private ItemFontIconBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineStart,
      @NonNull FontIcon startIcon, @NonNull TextView startText, @NonNull ImageView image,
      @NonNull Button button, @NonNull FontIcon endIcon, @NonNull TextView endText,
      @NonNull Guideline guidelineEnd, @NonNull FontIcon secondaryIcon,
      @NonNull TextView secondaryText, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.startIcon = startIcon;
    this.startText = startText;
    this.image = image;
    this.button = button;
    this.endIcon = endIcon;
    this.endText = endText;
    this.guidelineEnd = guidelineEnd;
    this.secondaryIcon = secondaryIcon;
    this.secondaryText = secondaryText;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the value passed to
    // bind is the inflated view itself, not the parent that an attaching inflate would return.
    View root = inflater.inflate(LayoutRes.itemFontIconLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontIconBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    int id;
    // Labeled block: any break leaves it and falls through to the exception below, and only a
    // complete set of views reaches the return.
    missingId: {
      id = ChatIds.guidelineStart;
      // findChildViewById searches under rootView for the id; a null result means the layout has
      // no view with that id.
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ChatIds.startIcon;
      FontIcon startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = ChatIds.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = ChatIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ChatIds.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ChatIds.endIcon;
      FontIcon endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = ChatIds.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = ChatIds.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ChatIds.secondaryIcon;
      FontIcon secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = ChatIds.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = ChatIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is this layout's ConstraintLayout; any other root
      // type throws ClassCastException.
      return new ItemFontIconBinding((ConstraintLayout) rootView, guidelineStart, startIcon,
          startText, image, button, endIcon, endText, guidelineEnd, secondaryIcon, secondaryText,
          subtitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; if
    // startText is absent, for instance, id still holds ChatIds.startText when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
