package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding10.DetailedItemBinding;
import app.designsystem.binding.ViewExtensionsKt;
import br.com.miretec.R;
import screen.ScreenState;

/**
 * Binding of the club error state (R.layout.club_sylemex_error_state), which the Garro-Rex mapper
 * builds for the tag "layout/club_sylemex_error_state_0": brand is the title, description the text
 * under it, flagFour shows the description. The layout holds only these two texts, so the other
 * views of DetailedItemBinding stay null; the other flags and the model are held for the including
 * binding.
 */
public class GarroRexErrorStateBinding extends DetailedItemBinding {

  /**
   * Bit 1 brand, bit 2 description, bit 4 flagFour, bit 8 a full rebind.
   */
  private long dirtyFlags = -1L;

  public GarroRexErrorStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, null, null, (TextView) root.findViewById(R.id.title_text), null,
        null, (TextView) root.findViewById(R.id.subtitle_text), null, null, null, null, null, null);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setName(@Nullable String name) {
    mName = name;
  }

  @Override
  public void setFlagOne(@Nullable Boolean flagOne) {
    mFlagOne = flagOne;
  }

  @Override
  public void setModel(@Nullable ScreenState model) {
    mModel = model;
  }

  @Override
  public void setDescription(@Nullable String description) {
    mDescription = description;
    markDirty(0x2L);
  }

  @Override
  public void setFlagTwo(@Nullable Boolean flagTwo) {
    mFlagTwo = flagTwo;
  }

  @Override
  public void setFlagThree(@Nullable Boolean flagThree) {
    mFlagThree = flagThree;
  }

  @Override
  public void setFlagFour(@Nullable Boolean flagFour) {
    mFlagFour = flagFour;
    markDirty(0x4L);
  }

  @Override
  public void setPrice(@Nullable String price) {
    mPrice = price;
  }

  @Override
  public void setFlagFive(@Nullable Boolean flagFive) {
    mFlagFive = flagFive;
  }

  @Override
  public void setBrand(@Nullable String brand) {
    mBrand = brand;
    markDirty(0x1L);
  }

  @Override
  public void setFlagSix(@Nullable Boolean flagSix) {
    mFlagSix = flagSix;
  }

  @Override
  public void setFlagSeven(@Nullable Boolean flagSeven) {
    mFlagSeven = flagSeven;
  }

  private void markDirty(long bit) {
    synchronized (this) {
      dirtyFlags |= bit;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0;
    }
    if ((dirty & 0x9L) != 0) {
      firstText.setText(mBrand);
    }
    if ((dirty & 0xaL) != 0) {
      secondText.setText(mDescription);
    }
    if ((dirty & 0xcL) != 0) {
      ViewExtensionsKt.setVisible(secondText, mFlagFour);
    }
  }
}
