package hi0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;
/**
 * View binding of layout/header_element: an elementary-UI header element: title, optional subtitle, button and tag.
 */
public final class HeaderElementBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView headerElementTitle;

  @NonNull
  public final android.widget.TextView headerElementSubtitle;

  @NonNull
  public final android.widget.TextView headerElementButton;

  @NonNull
  public final androidx.cardview.widget.CardView tagContainer;

  @NonNull
  public final android.widget.TextView textViewTag;

  private HeaderElementBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView headerElementTitle, @NonNull android.widget.TextView headerElementSubtitle, @NonNull android.widget.TextView headerElementButton, @NonNull androidx.cardview.widget.CardView tagContainer, @NonNull android.widget.TextView textViewTag) {
    this.rootView = rootView;
    this.headerElementTitle = headerElementTitle;
    this.headerElementSubtitle = headerElementSubtitle;
    this.headerElementButton = headerElementButton;
    this.tagContainer = tagContainer;
    this.textViewTag = textViewTag;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_element_title;
      android.widget.TextView headerElementTitle = rootView.findViewById(id);
      if (headerElementTitle == null) {
        break missingId;
      }

      id = R.id.header_element_subtitle;
      android.widget.TextView headerElementSubtitle = rootView.findViewById(id);
      if (headerElementSubtitle == null) {
        break missingId;
      }

      id = R.id.header_element_button;
      android.widget.TextView headerElementButton = rootView.findViewById(id);
      if (headerElementButton == null) {
        break missingId;
      }

      id = R.id.tag_container;
      androidx.cardview.widget.CardView tagContainer = rootView.findViewById(id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.text_view_tag;
      android.widget.TextView textViewTag = rootView.findViewById(id);
      if (textViewTag == null) {
        break missingId;
      }

      return new HeaderElementBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, headerElementTitle, headerElementSubtitle, headerElementButton, tagContainer, textViewTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
