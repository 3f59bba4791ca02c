/*
 * Provides a view-binding holder for the review buttons layout. It finds two buttons, a subject
 * text view and a subject logo by ID under a root view and keeps them as final fields. inflate
 * adds the layout to a required parent and binds against that parent. bind can be called on any
 * root that already contains the views.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import app.res.ChatIds;
import app.res.LayoutRes;

public final class ReviewButtonsBinding implements androidx.viewbinding.ViewBinding {
  private final View rootView;

  public final Button firstButton;

  public final Button secondButton;

  public final TextView subjectTextView;

  public final ImageView subjectLogoView;

  private ReviewButtonsBinding(View rootView, Button firstButton,
      Button secondButton, TextView subjectTextView,
      ImageView subjectLogoView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.subjectTextView = subjectTextView;
    this.subjectLogoView = subjectLogoView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ReviewButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the parent itself becomes
    // the binding's root.
    inflater.inflate(LayoutRes.reviewButtonsLayout, parent);
    return bind(parent);
  }

  public static ReviewButtonsBinding bind(View rootView) {
    int id;
      // Each lookup records its id before searching, so when a view is missing the break leaves
      // that id for the error message; the views are checked in field order and the first missing
      // one is reported.
      missingId: {
        id = ChatIds.firstButton;
        Button firstButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (firstButton == null) {
          break missingId;
        }

        id = ChatIds.secondButton;
        Button secondButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (secondButton == null) {
          break missingId;
        }

        id = ChatIds.subjectText;
        TextView subjectTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (subjectTextView == null) {
          break missingId;
        }

        id = ChatIds.subjectLogo;
        ImageView subjectLogoView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (subjectLogoView == null) {
          break missingId;
        }

        return new ReviewButtonsBinding(rootView, firstButton,
            secondButton, subjectTextView, subjectLogoView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
