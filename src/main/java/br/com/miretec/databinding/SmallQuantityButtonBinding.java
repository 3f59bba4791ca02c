package br.com.miretec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.miretec.R;

/**
 * View binding of the small_quantity_button layout: the decrement button, the quantity text and
 * the increment button of toolkit.view.SmallQuantityButton.
 */
public final class SmallQuantityButtonBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView decrementButton;

  public final ImageView incrementButton;

  public final TextView quantityText;

  private SmallQuantityButtonBinding(@NonNull LinearLayout root, @NonNull ImageView decrementButton,
      @NonNull ImageView incrementButton, @NonNull TextView quantityText) {
    this.root = root;
    this.decrementButton = decrementButton;
    this.incrementButton = incrementButton;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SmallQuantityButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_quantity_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallQuantityButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.decrement_button;
      ImageView decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.increment_button;
      ImageView incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      return new SmallQuantityButtonBinding((LinearLayout) rootView, decrementButton, incrementButton, quantityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
