package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.R;
import br.com.miretec.designsystem.tag.TagView;

/**
 * Base binding of voucher_card_list_item_tag (root = the TagView); TagBinding is its concrete binding.
 */
public abstract class TagBinding2 extends ViewDataBinding {
  public final TagView tagView;

  protected TagBinding2(Object _bindingComponent, View _root, int _localFieldCount, TagView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tagView;
  }

  public static TagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.voucher_card_list_item_tag, root, attachToRoot, component);
  }
}
