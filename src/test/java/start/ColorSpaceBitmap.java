package start;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.util.DisplayMetrics;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowNativeBitmap;

/**
 * The device's bitmap for the start and the tests (robolectric.properties names it): Robolectric's own, which also makes a
 * bitmap of a color space when the display's metrics are given too, as Compose makes every image (a vector's cached image,
 * drawn in the start's frame). Robolectric's makes one only without the metrics, so that call ran the platform's code, whose
 * native part made no bitmap, and the frame's draw stopped. A test with native graphics (the phone walk) gets Robolectric's
 * native bitmap instead.
 */
@Implements(value = Bitmap.class, shadowPicker = ColorSpaceBitmap.Picker.class)
public class ColorSpaceBitmap extends ShadowLegacyBitmap {

    @Implementation
    protected static Bitmap createBitmap(DisplayMetrics display, int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        Bitmap bitmap = createBitmap(width, height, config, hasAlpha, colorSpace);
        if (display != null) bitmap.setDensity(display.densityDpi);
        return bitmap;
    }

    /** This bitmap under the legacy graphics, Robolectric's native one under the native graphics. */
    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ColorSpaceBitmap.class, ShadowNativeBitmap.class);
        }
    }
}
