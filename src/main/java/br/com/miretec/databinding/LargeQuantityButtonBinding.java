package br.com.miretec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.miretec.R;

/**
 * View binding of layout/large_quantity_button: the views of the old version's toolkit
 * LargeQuantityButton.
 */
public final class LargeQuantityButtonBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View topDivider;

  @NonNull
  public final android.widget.ImageView decrementButton;

  @NonNull
  public final android.widget.TextView quantityText;

  @NonNull
  public final android.widget.ImageView incrementButton;

  @NonNull
  public final android.view.View bottomDivider;

  private LargeQuantityButtonBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View topDivider, @NonNull android.widget.ImageView decrementButton, @NonNull android.widget.TextView quantityText, @NonNull android.widget.ImageView incrementButton, @NonNull android.view.View bottomDivider) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.decrementButton = decrementButton;
    this.quantityText = quantityText;
    this.incrementButton = incrementButton;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeQuantityButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeQuantityButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.large_quantity_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeQuantityButtonBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the error.
    int id;
    missingId: {
      id = R.id.top_divider;
      android.view.View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.decrement_button;
      android.widget.ImageView decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      android.widget.TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.increment_button;
      android.widget.ImageView incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      android.view.View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new LargeQuantityButtonBinding((android.widget.LinearLayout) rootView, topDivider, decrementButton, quantityText, incrementButton, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
