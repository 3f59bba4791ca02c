/*
 * Gives typed access to the root ConstraintLayout and SectionItemWidget of the section_item_2
 * layout, with no variables to bind. Both inflate overloads end in inflateInternal with a null
 * parent, so the returned root is detached. The one-argument form uses the default binding
 * component.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.widgets.SectionItemWidget;
import app.resources.ids.LayoutIds;

public abstract class SectionItemBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final SectionItemWidget sectionItemWidget;

  protected SectionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SectionItemWidget sectionItemWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.sectionItemWidget = sectionItemWidget;
  }

  public static SectionItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());

  }

  @Deprecated
  public static SectionItemBinding2 inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.section_item_2, null, false, component)
    ;
  }
}
