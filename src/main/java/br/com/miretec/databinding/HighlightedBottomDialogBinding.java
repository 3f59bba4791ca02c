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
 * View binding of layout/highlighted_bottom_dialog: the views that HighlightedBottomDialog uses.
 */
public final class HighlightedBottomDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView highlightedMessage;

  @NonNull
  public final android.widget.TextView bigMessage;

  @NonNull
  public final android.widget.Button positiveButton;

  @NonNull
  public final android.widget.Button negativeButton;

  private HighlightedBottomDialogBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.TextView subtitle, @NonNull android.widget.TextView highlightedMessage, @NonNull android.widget.TextView bigMessage, @NonNull android.widget.Button positiveButton, @NonNull android.widget.Button negativeButton) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.highlightedMessage = highlightedMessage;
    this.bigMessage = bigMessage;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightedBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightedBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.highlighted_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightedBottomDialogBinding bind(@NonNull View rootView) {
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

      id = R.id.highlighted_message;
      android.widget.TextView highlightedMessage = ViewBindings.findChildViewById(rootView, id);
      if (highlightedMessage == null) {
        break missingId;
      }

      id = R.id.big_message;
      android.widget.TextView bigMessage = ViewBindings.findChildViewById(rootView, id);
      if (bigMessage == null) {
        break missingId;
      }

      id = R.id.positive_button;
      android.widget.Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negative_button;
      android.widget.Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      return new HighlightedBottomDialogBinding((android.widget.LinearLayout) rootView, title, subtitle, highlightedMessage, bigMessage, positiveButton, negativeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
