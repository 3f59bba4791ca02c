/*
 * Gives typed access to the four children of the icon header layout through plain view binding,
 * with no observable state and no rebinding. inflate adds the layout's contents directly into the
 * supplied parent, then binds against that parent, so the parent becomes the root. bind looks up
 * each required child by id in a fixed order. It throws a NullPointerException naming the first id
 * it cannot find.
 */
package app.designsystem.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.miretec.designsystem.DesignSystemIds;
import br.com.miretec.designsystem.DesignSystemViewIds;

import java.util.Objects;

public final class IconHeaderBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  private IconHeaderBinding(@NonNull View root, @NonNull AppCompatImageView imageIcon,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird) {
    this.root = root;
    this.imageIcon = imageIcon;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static IconHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate always attaches, so a null parent is rejected up front with the
    // message "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, LayoutInflater adds the inflated views to that
    // parent.
    inflater.inflate(DesignSystemViewIds.iconHeader, parent);
    // Binds the parent rather than the view returned by inflate, so children are searched under
    // the parent, and the parent is what getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static IconHeaderBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id still set.
    int id;
    missingId: {
      id = DesignSystemIds.headerImage;
      // findChildViewById searches the descendants of rootView. Each lookup runs only after the
      // previous one succeeded.
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = DesignSystemIds.headerFirst;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = DesignSystemIds.headerSecond;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = DesignSystemIds.headerThird;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      return new IconHeaderBinding(rootView, imageIcon, textFirst, textSecond,
          textThird);
    }
    // If headerImage and headerFirst were found but headerSecond was not, id still holds
    // headerSecond here. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
