/*
 * Checks that category rows cope with an icon file that cannot be loaded, and that GaussianBlur
 * spreads a single bright pixel and honours its size cap. Native graphics mode makes pixel reads
 * return the drawn values.
 */
package com.fa.girlsdressdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.fa.girlsdressdesign.Utils.GaussianBlur;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoryAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aRowWhoseIconIsMissingGetsNoIconAndNoBlur() {
        CategoryAdapter adapter = new CategoryAdapter(context, Arrays.asList(
                new DModel_Categories("Khaadi", "https://example.com/k", "khaadi.jpg"),
                new DModel_Categories("Gone", "https://example.com/g", "missing.jpg")));
        // Row 0's view is reused for row 1, so the first brand's icon must be cleared, not left
        // behind.
        View recycled = adapter.getView(1, adapter.getView(0, null, null), null);
        assertNull(((ImageView) recycled.findViewById(R.id.adptr_cat_imv_propic)).getDrawable());

        View fresh = adapter.getView(1, null, null);
        assertNull(((ImageView) fresh.findViewById(R.id.adptr_cat_blurred_image)).getDrawable());
    }

    @Test
    public void gaussianBlurSpreadsABrightPixelOverItsNeighbours() {
        Bitmap bitmap = Bitmap.createBitmap(21, 21, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        bitmap.setPixel(10, 10, Color.WHITE);
        ImageView view = new ImageView(context);
        // Size 300 leaves the 21x21 bitmap unscaled, since min(1, 300/21) = 1, so coordinates
        // match the input.
        GaussianBlur.with(context).size(300.0F).radius(3).put(new BitmapDrawable(context.getResources(), bitmap), view);

        Bitmap blurred = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int centre = Color.red(blurred.getPixel(10, 10));
        int side = Color.red(blurred.getPixel(11, 10));
        int corner = Color.red(blurred.getPixel(11, 11));
        // Radius 3 spreads the white pixel: brightness falls from centre to side to diagonal, and
        // the diagonal gets some only through both passes.
        assertTrue(centre < 255 && side < centre && corner < side && corner > 0);
        // (20, 20) lies ten pixels away on each axis, past radius 3, so it stays black.
        assertEquals(0, Color.red(blurred.getPixel(20, 20)));

        GaussianBlur.with(context).size(7.0F).radius(3).put(new BitmapDrawable(context.getResources(), bitmap), view);
        // Size 7 scales the width to round(21 * 7 / 21) = 7.
        assertEquals(7, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }
}
