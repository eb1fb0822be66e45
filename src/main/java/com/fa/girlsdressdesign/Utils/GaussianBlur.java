package com.fa.girlsdressdesign.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Sets a blurred, scaled-down copy of a drawable on an ImageView. The blur is computed in Java on
 * the bitmap's pixels, in two passes of a one-dimensional Gaussian.
 */
public class GaussianBlur {
    private final Context context;
    private float size = 300.0F;
    private int radius = 10;

    private GaussianBlur(Context context) {
        this.context = context;
    }

    public static GaussianBlur with(Context context) {
        return new GaussianBlur(context);
    }

    /** The longest side, in pixels, of the blurred copy. */
    public GaussianBlur size(float size) {
        this.size = size;
        return this;
    }

    public GaussianBlur radius(int radius) {
        this.radius = radius;
        return this;
    }

    public void put(Drawable drawable, ImageView imageView) {
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        float scale = Math.min(1.0F, size / Math.max(width, height));
        width = Math.max(1, Math.round(width * scale));
        height = Math.max(1, Math.round(height * scale));

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The drawable is shared with the icon view, so its bounds are put back after drawing.
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] kernel = kernel(radius);
        int[] rows = new int[pixels.length];
        blur(pixels, rows, width, height, kernel, 1, width);
        blur(rows, pixels, height, width, kernel, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        imageView.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
    }

    private static float[] kernel(int radius) {
        float sigma = Math.max(radius, 1) / 3.0F;
        float[] kernel = new float[2 * radius + 1];
        float sum = 0;
        for (int i = -radius; i <= radius; i++)
            sum += kernel[i + radius] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
        for (int i = 0; i < kernel.length; i++)
            kernel[i] /= sum;
        return kernel;
    }

    /**
     * Blurs along one axis: each of the lines holds length pixels, step apart, and lines start
     * lineStep apart. Pixels past the edge repeat the edge pixel.
     */
    private static void blur(int[] in, int[] out, int length, int lines, float[] kernel, int step, int lineStep) {
        int radius = kernel.length / 2;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                float a = 0, r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    int color = in[start + Math.min(length - 1, Math.max(0, i + k)) * step];
                    float w = kernel[k + radius];
                    a += w * (color >>> 24);
                    r += w * ((color >> 16) & 0xFF);
                    g += w * ((color >> 8) & 0xFF);
                    b += w * (color & 0xFF);
                }
                out[start + i * step] = Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
            }
        }
    }
}
