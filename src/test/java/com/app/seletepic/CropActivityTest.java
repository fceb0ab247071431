/*
 * Runs the crop screen end to end under Robolectric. The test writes a 600×400 PNG to the app
 * cache and starts the activity with that picture as the intent data, maximum sizes and an output
 * file URI. It drains the main looper after the window gains focus and again after the OK click,
 * so anything the activity posts to the main thread has run before the result code and the output
 * file are checked.
 */
package com.app.seletepic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** The crop screen, opened by the host with a picture and an output file, writes the cropped picture and returns it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CropActivityTest {

    @Test
    public void okWritesTheCroppedPictureToTheOutput() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File source = new File(dir, "source.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // A blank bitmap is enough, because only a non-empty output is checked and not its
            // pixels; the quality of 100 has no effect for PNG, which is lossless.
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The output sits in the same cache directory, so the test can read its length straight
        // from the file afterward.
        File output = new File(dir, "crop.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .setData(Uri.fromFile(source))
                .putExtra("max_x", 200).putExtra("max_y", 150)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        ActivityController<CropActivity> controller = Robolectric.buildActivity(CropActivity.class, intent).setup();
        CropActivity activity = controller.get();
        // Focus is delivered by hand after setup(), so any handling the activity does on focus
        // runs before the button is clicked.
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();

        activity.okButton.performClick();
        // This second idle lets the work started by the click finish before the assertions read
        // the result and the file.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(output.length() > 0);
    }
}
