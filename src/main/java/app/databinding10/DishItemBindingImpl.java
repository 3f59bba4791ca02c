/*
 * Binds a dish list item in which each of the eight variables is tracked by one dirty bit. A
 * setter stores the value, ORs its bit into mDirtyFlags under the lock, notifies property
 * observers and requests a rebind. executeBindings then takes and clears the flags in one locked
 * step and runs only the view updates whose masks overlap them. setVariable routes by BindingIds
 * to the same setters, so both entry points mark the same bits.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.designsystem.binding.ViewExtensionsKt;
import app.ids.BindingIds;
import app.ids.ResourceIds;
import app.model.ScreenState;
import ui.binding6.ViewBindingKt;

public class DishItemBindingImpl extends DishItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only the arrow icon is found by id, in slot 7; slots 0 to 6 come from binding tags in the
    // layout.
    viewIdMap.put(ResourceIds.arrow_icon, 7);
  }

  private long mDirtyFlags = -1;

  public DishItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x100 is the full-rebind bit and is part of every mask in executeBindings, so
      // invalidateAll reapplies every view update.
      mDirtyFlags = 256;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // An unknown variable id changes nothing and returns false. A value of the wrong type makes
    // the cast throw ClassCastException.
    boolean variableSet = true;
    if (BindingIds.selected == variableId) {
      setSelected((Boolean) variable);
    } else if (BindingIds.image == variableId) {
      setImage((ScreenState) variable);
    } else if (BindingIds.enabled == variableId) {
      setEnabled((Boolean) variable);
    } else if (BindingIds.favorite == variableId) {
      setFavorite((Boolean) variable);
    } else if (BindingIds.highlighted == variableId) {
      setHighlighted((Boolean) variable);
    } else if (BindingIds.secondaryVisible == variableId) {
      setSecondaryVisible((Boolean) variable);
    } else if (BindingIds.titleText == variableId) {
      setTitleText((String) variable);
    } else if (BindingIds.infoText == variableId) {
      setInfoText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(Boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
      // Bit map: favorite 0x1, selected 0x2, highlighted 0x4, enabled 0x8, infoText 0x10, image
      // 0x20, secondaryVisible 0x40, titleText 0x80.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.selected);
    super.requestRebind();
  }

  @Override
  public void setImage(ScreenState Image) {
    this.image = Image;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.image);
    super.requestRebind();
  }

  @Override
  public void setEnabled(Boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.enabled);
    super.requestRebind();
  }

  @Override
  public void setFavorite(Boolean Favorite) {
    this.favorite = Favorite;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.favorite);
    super.requestRebind();
  }

  @Override
  public void setHighlighted(Boolean Highlighted) {
    this.highlighted = Highlighted;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.highlighted);
    super.requestRebind();
  }

  @Override
  public void setSecondaryVisible(Boolean SecondaryVisible) {
    this.secondaryVisible = SecondaryVisible;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingIds.secondaryVisible);
    super.requestRebind();
  }

  @Override
  public void setTitleText(String TitleText) {
    this.titleText = TitleText;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BindingIds.titleText);
    super.requestRebind();
  }

  @Override
  public void setInfoText(String InfoText) {
    this.infoText = InfoText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.infoText);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // A setter that runs after this step sets its bit again for the next pass. For example,
      // after setSelected and setTitleText the flags are 0x82. Only the 0x102 and 0x180 masks
      // match, so only infoContainer and the titleView text are updated.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean favorite = this.favorite;
    java.lang.Boolean selected = this.selected;
    java.lang.Boolean highlighted = this.highlighted;
    java.lang.Boolean enabled = this.enabled;
    java.lang.String infoText = this.infoText;
    app.model.ScreenState image = this.image;
    java.lang.Boolean secondaryVisible = this.secondaryVisible;
    java.lang.String titleText = this.titleText;
    // each low bit marks one changed variable, 0x100 marks a full rebind
    boolean enabledValue = false;
    boolean secondaryVisibleValue = false;
    // enabled and secondaryVisible are unboxed only when their own bit or the full bit is set; a
    // null value becomes false.
    if ((dirtyFlags & 0x108L) != 0) {
      enabledValue = safeUnbox(enabled);
    }
    if ((dirtyFlags & 0x140L) != 0) {
      secondaryVisibleValue = safeUnbox(secondaryVisible);
    }
    if ((dirtyFlags & 0x120L) != 0) {
      ViewBindingKt.setOnClickCallback(this.thumbnail, image);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      ViewBindingKt.applyWhenLaidOut(this.infoContainer, selected);
    }
    if ((dirtyFlags & 0x108L) != 0) {
      // Divider visibility follows the unboxed enabled value. favoriteIcon and selectIcon receive
      // the boxed favorite and highlighted values directly, null included.
      ViewExtensionsKt.setVisible(this.divider, enabledValue);
    }
    if ((dirtyFlags & 0x101L) != 0) {
      ViewExtensionsKt.setVisible(this.favoriteIcon, favorite);
    }
    if ((dirtyFlags & 0x104L) != 0) {
      ViewExtensionsKt.setVisible(this.selectIcon, highlighted);
    }
    if ((dirtyFlags & 0x140L) != 0) {
      // titleView is updated under two masks: its visibility follows secondaryVisible and its text
      // follows titleText.
      ViewExtensionsKt.setVisible(this.titleView, secondaryVisibleValue);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      ViewBindingKt.setTextIfNotNull(this.titleView, titleText);
    }
    if ((dirtyFlags & 0x110L) != 0) {
      ViewBindingKt.setTextIfNotNull(this.infoView, infoText);
    }
  }

  private DishItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root LinearLayout, becomes infoContainer. The arrow icon is slot 7 and the two
    // texts are slots 3 and 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags that mapBindings read on the seven tagged views. The arrow icon,
    // found by id, is not cleared.
    this.thumbnail.setTag(null);
    this.infoContainer.setTag(null);
    this.divider.setTag(null);
    this.favoriteIcon.setTag(null);
    this.selectIcon.setTag(null);
    this.titleView.setTag(null);
    this.infoView.setTag(null);
    setRootTag(root);
    // Replaces the starting -1 with the full-rebind bit and schedules the first pass, which
    // applies every view update with whatever variables are set by then.
    invalidateAll();
  }
}
