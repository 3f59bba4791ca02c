package app.designsystem.binding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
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

/**
 * Binding of layout/design_system_drop_down, the content of DropDown: its views and the values
 * DropDown reads back (icon, title, subtitle, right-icon rotation and the three visibility flags),
 * each applied to its view when set.
 */
public final class DesignSystemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView dropDownIcon;

  private Drawable icon;
  private Spanned title;
  private Spanned subtitle;
  private Integer rightIconRotation;
  private Boolean subtitleVisible;
  private Boolean rightIconVisible;
  private Boolean iconRendered;

  private DesignSystemBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ImageView dropDownIcon) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dropDownIcon = dropDownIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_system_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignSystemBinding bind(@NonNull View rootView) {
    return new DesignSystemBinding(rootView,
        rootView.findViewById(R.id.dropDownContainer),
        rootView.findViewById(R.id.dropDownStartIcon),
        rootView.findViewById(R.id.dropDownTitleText),
        rootView.findViewById(R.id.dropDownSubtitleText),
        rootView.findViewById(R.id.dropDownEndIcon));
  }

  @Nullable
  public Drawable getIcon() {
    return icon;
  }

  public void setIcon(@Nullable Drawable icon) {
    this.icon = icon;
    iconImage.setImageDrawable(icon);
  }

  @Nullable
  public Spanned getTitle() {
    return title;
  }

  public void setTitle(@Nullable Spanned title) {
    this.title = title;
    titleText.setText(title);
  }

  @Nullable
  public Spanned getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(@Nullable Spanned subtitle) {
    this.subtitle = subtitle;
    subtitleText.setText(subtitle);
  }

  @Nullable
  public Integer getRightIconRotation() {
    return rightIconRotation;
  }

  public void setRightIconRotation(@Nullable Integer rightIconRotation) {
    this.rightIconRotation = rightIconRotation;
    dropDownIcon.setRotation(rightIconRotation == null ? 0f : rightIconRotation.floatValue());
  }

  @Nullable
  public Boolean getSubtitleVisible() {
    return subtitleVisible;
  }

  public void setSubtitleVisible(@Nullable Boolean subtitleVisible) {
    this.subtitleVisible = subtitleVisible;
    subtitleText.setVisibility(Boolean.TRUE.equals(subtitleVisible) ? View.VISIBLE : View.GONE);
  }

  @Nullable
  public Boolean getRightIconVisible() {
    return rightIconVisible;
  }

  public void setRightIconVisible(@Nullable Boolean rightIconVisible) {
    this.rightIconVisible = rightIconVisible;
    dropDownIcon.setVisibility(Boolean.TRUE.equals(rightIconVisible) ? View.VISIBLE : View.GONE);
  }

  @Nullable
  public Boolean getIconRendered() {
    return iconRendered;
  }

  public void setIconRendered(@Nullable Boolean iconRendered) {
    this.iconRendered = iconRendered;
    iconImage.setVisibility(Boolean.TRUE.equals(iconRendered) ? View.VISIBLE : View.GONE);
  }
}
