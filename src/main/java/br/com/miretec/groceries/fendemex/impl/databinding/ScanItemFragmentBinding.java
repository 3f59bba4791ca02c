package br.com.miretec.groceries.fendemex.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

import br.com.miretec.R;

/**
 * View binding of layout/scan_item_fragment: the Scan and Go camera reader and its toolbar.
 */
public final class ScanItemFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CompoundBarcodeView scanItemReader;

  @NonNull
  public final ToolbarBinding toolbar;

  private ScanItemFragmentBinding(@NonNull FrameLayout rootView, @NonNull CompoundBarcodeView scanItemReader,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.scanItemReader = scanItemReader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanItemFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanItemFragmentBinding bind(@NonNull View rootView) {
    CompoundBarcodeView scanItemReader = rootView.findViewById(R.id.scan_item_reader);
    View toolbarView = rootView.findViewById(R.id.toolbar);
    if (scanItemReader == null || toolbarView == null) {
      String missing = scanItemReader == null ? "scanItemReader" : "toolbar";
      throw new NullPointerException("Missing required view with ID: " + missing);
    }
    return new ScanItemFragmentBinding((FrameLayout) rootView, scanItemReader, ToolbarBinding.bind(toolbarView));
  }

  /**
   * Binding of the toolbar row of the layout: the back button over the camera preview.
   */
  public static final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton) {
      this.rootView = rootView;
      this.backButton = backButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        throw new NullPointerException("Missing required view with ID: backButton");
      }
      return new ToolbarBinding((LinearLayout) rootView, backButton);
    }
  }
}
