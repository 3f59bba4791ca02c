package com.alvotia.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

/**
 * Draws a fixed 230x150 image and returns it as Base64. The result is cached in imageBase64.
 */
public class ImageRenderer implements Labeled {

  private static final String TYPEFACE_NAME = "times new roman";
  private static final String LABEL_TEXT =
      "\u20AC\u0020\u0079\u006C\u0067\u0020\u006B\u006E\u0061\u0062\u0064\u0072\u006F\u006A\u0066\u0020\u006D\u0077\u0043\u0020\u0020\uD83D\uDE03";

  public String imageBase64;

  /**
   * Returns null on any failure. Because null is not cached, the next call tries drawing again.
   */
  @Override
  public String getLabel() {
    try {
      if (imageBase64 != null) {
        return imageBase64;
      }

      // The drawing order, colours, alpha values and shadows all shape the final pixels. Changing
      // any of them changes the output.
      final Typeface typeface = Typeface.create(TYPEFACE_NAME, Typeface.NORMAL);
      final Bitmap bmp = Bitmap.createBitmap(230, 150, Bitmap.Config.ARGB_8888);
      final Canvas canvas = new Canvas(bmp);
      final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

      paint.setColor(Color.parseColor("#FF6600"));
      paint.setStyle(Paint.Style.FILL);
      // Here left is 125 and right is 62. Canvas then gets a rectangle with left greater than
      // right.
      canvas.drawRect(125, 1, 62, 20, paint);

      paint.reset();
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.parseColor("#006699"));
      paint.setTextSize(11.0F);
      paint.setTypeface(typeface);
      canvas.drawText(
          LABEL_TEXT,
          2,
          15,
          paint);

      paint.reset();
      paint.setStyle(Paint.Style.FILL);
      // The colour is green-yellow at alpha 51, which is about 20% opacity.
      paint.setColor(Color.argb(51, 102, 204, 0));
      paint.setTypeface(typeface);
      paint.setTextSize(18.0F);
      canvas.drawText(
          LABEL_TEXT,
          4,
          45,
          paint);

      paint.reset();
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.parseColor("#FF00FF"));
      paint.setAlpha(125);
      canvas.drawCircle(50, 50, 50, paint);

      paint.reset();
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.parseColor("#00FFFF"));
      paint.setAlpha(126);
      canvas.drawCircle(100, 50, 50, paint);

      paint.reset();
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.parseColor("#1B00FF"));
      paint.setShadowLayer(5.0f, 5.0f, 10.0f, Color.parseColor("#AAAAAA"));
      drawTriangle(canvas, paint, 120, 100, 40);

      paint.reset();
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.parseColor("#FFFF00"));
      paint.setAlpha(127);
      canvas.drawCircle(75, 100, 50, paint);

      paint.reset();
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(Color.parseColor("#00FF00"));
      paint.setAlpha(127);
      paint.setShadowLayer(10.0f, 10.0f, 10.0f, Color.parseColor("#000000"));
      canvas.drawCircle(75, 75, 25, paint);
      return imageBase64 = Base64Encoder.encode(bmp);
    } catch (Throwable t) {
      return null;
    }
  }

  /**
   * Draws an isosceles triangle of the given base width and height, centred on (centerX, centerY).
   * For example, (120, 100, 40) spans x from 100 to 140 and y from 80 to 120.
   */
  private void drawTriangle(final Canvas canvas,
                            final Paint paint,
                            final int centerX,
                            final int centerY,
                            final int width) {
    final int offset = width / 2;
    final Path path = new Path();
    path.moveTo(centerX, centerY - offset);
    path.lineTo(centerX - offset, centerY + offset);
    path.lineTo(centerX + offset, centerY + offset);
    path.lineTo(centerX, centerY - offset);
    path.close();
    canvas.drawPath(path, paint);
  }
}
