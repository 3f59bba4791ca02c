/*
 * Gives typed access to the five children of the icon-texts layout through plain view binding.
 * inflate adds the layout's contents into the given parent and binds against that parent, so the
 * parent is the root. bind resolves the children by id in a fixed order: first, second, image,
 * third, fourth. It stops at the first missing one and reports that id's resource name in a
 * NullPointerException.
 */
package app.designsystem.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.miretec.designsystem.DesignSystemIds;
import br.com.miretec.designsystem.DesignSystemViewIds;

import java.util.Objects;

public final class IconTextsBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  private IconTextsBinding(@NonNull View root, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull ImageView imageIcon, @NonNull TextView textThird,
      @NonNull TextView textFourth) {
    this.root = root;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.imageIcon = imageIcon;
    this.textThird = textThird;
    this.textFourth = textFourth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static IconTextsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // inflate always attaches to the parent, so a null parent fails here with the message "parent"
    // before any inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(DesignSystemViewIds.iconTexts, parent);
    // The lookup runs on the parent, which now contains the inflated children and becomes the
    // binding's root.
    return bind(parent);
  }

  @NonNull
  public static IconTextsBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id still set.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id naming the view that
      // was not found.
      id = DesignSystemIds.iconTextsFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = DesignSystemIds.iconTextsSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = DesignSystemIds.iconTextsImage;
      // The lookup returns whatever view has this id and is typed as ImageView by the assignment.
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = DesignSystemIds.iconTextsThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = DesignSystemIds.iconTextsFourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      return new IconTextsBinding(rootView, textFirst, textSecond, imageIcon, textThird, textFourth);
    }
    // For example, if the first three lookups succeed and iconTextsThird fails, id is
    // iconTextsThird here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
