/*
 * Launches the app's launcher activity the way the launcher would. It checks that the content is
 * the load layout and that the lifecycle reached the dispatcher, then writes the drawn window to
 * target/screen.png.
 */
package com.quabevio.apps.board;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher activity opens under Robolectric, and its window is saved as a picture. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsLoadLayoutAndHandsOnCreateToNativeLib() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        View shown = content.getChildAt(0);
        View load = activity.getLayoutInflater().inflate(R.layout.activity_load, content, false);
        // Comparing class and background state checks the shown view against a freshly inflated
        // load layout, since the two are not the same instance.
        assertEquals(load.getClass(), shown.getClass());
        assertEquals(load.getBackground().getConstantState(), shown.getBackground().getConstantState());

        Object[] slots = ((MainActivity.Dispatcher) activity.dispatcher).slots;
        // Ids start at slot 3, so this is the first call received.
        assertEquals(ProxyHelper.CALL_ID_B, slots[3]);
        assertEquals(3, slots[0]); // onCreate, onStart and onResume

        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // FileOutputStream does not create directories, so the target directory must already exist
        // or this throws.
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
