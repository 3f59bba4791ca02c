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
 * View binding of layout/toolkit_simple_bottom_dialog: the views that the old version's
 * br.com.miretec.toolkit.view.SimpleBottomDialog uses (layout/simple_bottom_dialog is the main
 * version's dialog).
 */
public final class SimpleBottomDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView message;

  @NonNull
  public final android.widget.TextView bigMessage;

  @NonNull
  public final ToolkitBottomDialogButtonsHorizontalBinding buttonsHorizontal;

  @NonNull
  public final ToolkitBottomDialogButtonsVerticalBinding buttonsVertical;

  private SimpleBottomDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.TextView subtitle, @NonNull android.widget.TextView message, @NonNull android.widget.TextView bigMessage, @NonNull ToolkitBottomDialogButtonsHorizontalBinding buttonsHorizontal, @NonNull ToolkitBottomDialogButtonsVerticalBinding buttonsVertical) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.message = message;
    this.bigMessage = bigMessage;
    this.buttonsHorizontal = buttonsHorizontal;
    this.buttonsVertical = buttonsVertical;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolkit_simple_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleBottomDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing names the error.
    int id;
    missingId: {
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.message;
      android.widget.TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.big_message;
      android.widget.TextView bigMessage = ViewBindings.findChildViewById(rootView, id);
      if (bigMessage == null) {
        break missingId;
      }

      id = R.id.buttons_horizontal;
      View buttonsHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (buttonsHorizontal == null) {
        break missingId;
      }
      ToolkitBottomDialogButtonsHorizontalBinding binding_buttonsHorizontal = ToolkitBottomDialogButtonsHorizontalBinding.bind(buttonsHorizontal);

      id = R.id.buttons_vertical;
      View buttonsVertical = ViewBindings.findChildViewById(rootView, id);
      if (buttonsVertical == null) {
        break missingId;
      }
      ToolkitBottomDialogButtonsVerticalBinding binding_buttonsVertical = ToolkitBottomDialogButtonsVerticalBinding.bind(buttonsVertical);

      return new SimpleBottomDialogBinding((android.widget.LinearLayout) rootView, title, subtitle, message, bigMessage, binding_buttonsHorizontal, binding_buttonsVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
