package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;
import br.com.miretec.designsystem.fonticon.FontIcon;

/**
 * View binding of layout/tag_view: the design-system tag (TagView) with its font icon, URL icon and label.
 */
public final class TagViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontIcon tagIcon;

  @NonNull
  public final ImageView tagIconUrl;

  @NonNull
  public final TextView tagLabel;

  @NonNull
  public final LinearLayout tagRoot;

  private TagViewBinding(@NonNull LinearLayout rootView, @NonNull FontIcon tagIcon,
      @NonNull ImageView tagIconUrl, @NonNull TextView tagLabel, @NonNull LinearLayout tagRoot) {
    this.rootView = rootView;
    this.tagIcon = tagIcon;
    this.tagIconUrl = tagIconUrl;
    this.tagLabel = tagLabel;
    this.tagRoot = tagRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagViewBinding bind(@NonNull View rootView) {
    LinearLayout tagRoot = (LinearLayout) rootView;
    return new TagViewBinding(tagRoot, (FontIcon) rootView.findViewById(R.id.tag_icon),
        (ImageView) rootView.findViewById(R.id.tag_icon_url),
        (TextView) rootView.findViewById(R.id.tag_label), tagRoot);
  }
}
