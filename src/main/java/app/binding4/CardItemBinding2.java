/*
 * Declares the binding type for the card item layout. It holds four view references, which a
 * subclass constructor sets once. Its inflate overloads return whatever subclass the data binding
 * library creates for that layout.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class CardItemBinding2 extends ViewDataBinding {
  // views
  public final ImageView icon;

  public final ConstraintLayout rootLayout; 

  /**
   * Subclasses pass the views in this order: root layout, icon, title, subtitle. The fields are
   * final, so these references cannot change after construction.
   */
  protected CardItemBinding2(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout,
      ImageView icon,
      AppCompatTextView title,
      TextView subtitle
  ) {
    super(bindingComponent, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
  }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the library returning a subclass of this type for the card item layout
    // id.
    return (CardItemBinding2)inflateInternal(inflater, LayoutIds.cardItem, root, attachToRoot, bindingComponent
    );
  }

  public final AppCompatTextView title;

  public final TextView subtitle;
}
