package app.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for the section header layout, holding its description, title and value views
 * (written from SectionHeaderBinding, the class was missing from the tree).
 */
public abstract class AbstractItemHeaderBinding extends ViewDataBinding {
  public final TextView description;

  public final TextView title;

  public final TextView value;

  protected AbstractItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView title, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
    this.value = value;
  }
}
