package com.fa.girlsdressdesign;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.fa.girlsdressdesign.Utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Starts the app as the launcher does and writes its screen to target/intro.png (see README).
 * Named so that the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunIntroActivity {

    @Test
    public void run() throws Exception {
        String url = System.getProperty("newArrivalsUrl");
        if (url != null)
            AppConfig.getInstance().newArrivalsUrl = url;
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Real time for the web hit, looper time for the loading dialog and the animations.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        finishAnimations(screen);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/intro.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Robolectric draws at a drawing time of 0, so view animations are wound to their end first. */
    private static void finishAnimations(View view) {
        if (view.getAnimation() != null)
            view.getAnimation().setStartTime(-100000);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            finishAnimations(((ViewGroup) view).getChildAt(i));
    }
}
