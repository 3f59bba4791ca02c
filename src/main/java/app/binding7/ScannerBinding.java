/*
 * Declares the scanner screen binding. It holds public finals for the barcode view, its container,
 * the hint text, the overlay views and the included toolbar binding, plus a protected scanner
 * model. No setter for that model is declared here.
 */
package app.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.CompoundBarcodeView;
import res.LayoutIds;
import screen.ScreenState;
import app.databinding10.FilterRepositoryBinding;

public abstract class ScannerBinding extends ViewDataBinding {
  public final CompoundBarcodeView barcodeView;

  public final FrameLayout container;

  public final TextView hintText;

  public final View overlay;

  public final View bottomOverlay;

  protected ScreenState mScannerModel;

  public final View leftOverlay;

  public final View rightOverlay;

  /**
   * Binding of the included toolbar layout, not a view; the subclass passes it the model and two
   * flags.
   */
  public final FilterRepositoryBinding toolbar;

  public final View topOverlay;

  protected ScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, TextView hintText, CompoundBarcodeView barcodeView, FilterRepositoryBinding toolbar,
      View topOverlay, View bottomOverlay, View leftOverlay, View rightOverlay,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.container = container;
    this.hintText = hintText;
    this.overlay = overlay;
    this.bottomOverlay = bottomOverlay;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.toolbar = toolbar;
    this.topOverlay = topOverlay;
  }

  public static ScannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates unattached; the caller adds the returned root to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.SCANNER, null, false, component);
  }
}
