/*
 * Gives typed access to a layout whose root is a single TextView, through plain view binding.
 * inflate creates the view without attaching it, adds it to the parent only when asked, and then
 * binds it. bind casts the root to TextView and uses that one view as both the root and the text
 * field.
 */
package app.designsystem.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.designsystem.DesignSystemViewIds;

import java.util.Objects;

public final class TextOnlyBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView text;

  private TextOnlyBinding(@NonNull TextView root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent,
    // which is what bind expects.
    View root = inflater.inflate(DesignSystemViewIds.textOnly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated view itself, whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static TextOnlyBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root is itself the text view, so binding any other view type throws ClassCastException.
    // Both fields then hold the same reference.
    TextView text = (TextView) rootView;

    return new TextOnlyBinding(text, text);
  }
}
