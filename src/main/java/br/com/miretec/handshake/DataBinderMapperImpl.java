package br.com.miretec.handshake;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import handshake.binding.HandshakeBindingImpl;
import resources.HandshakeViewBindingIds;

/**
 * Maps the handshake module's layout (handshake_view, the delivery code card of the tracked order)
 * to its binding. Layouts it does not know fall through to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HANDSHAKEVIEW = 1;

  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(HandshakeViewBindingIds.handshakeLayout, LAYOUT_HANDSHAKEVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutIds.get(layoutId) == LAYOUT_HANDSHAKEVIEW) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/handshake_view_0".equals(tag)) {
        return new HandshakeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for handshake_view is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/handshake_view_0".equals(tag) ? HandshakeViewBindingIds.handshakeLayout : 0;
  }
}
