/*
 * Calls PicturePicker's onActivityResult by hand, with request code 1006 and a file or content
 * URI. Each callback is recorded as a tagged string in `results`, so every outcome is checked by
 * its index in call order. One picker and one callback serve every case, which means the indices 0
 * to 4 depend on the order of the steps.
 */
package app.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Picking a picture from the album: no album app, a picked file, the compressed result, a file that is no picture or has no extension, and a URI no provider answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PicturePickerTest {

    @Test
    public void aPickedPictureIsCompressedAndReported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        PicturePicker picker = new PicturePicker(activity, new PicturePicker.PickerCallback() {
            @Override
            public void onSuccess(String path) {
                results.add("ok:" + path);
            }

            @Override
            public void onError(String error) {
                results.add("error:" + error);
            }

            @Override
            public void onCancel() {
                results.add("cancel");
            }
        });
        // Robolectric resolves no activity for the album intent, so openAlbum reports the error at
        // once as results[0].
        picker.openAlbum();
        assertEquals("error:很抱歉，无法打开相册", results.get(0));

        File picture = new File(activity.getCacheDir(), "big.jpg");
        Bitmap bitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // A PNG of an 800x800 bitmap followed by 300 × 1024 zero bytes makes the file larger
            // than 250 × 1024 bytes, so the compression must shrink it.
            out.write(new byte[300 * 1024]);
        }
        // The 250 here is the limit the result is checked against below: 250 × 1024 bytes.
        picker.config = new PageConfig(true, 250, false, 0);
        picker.onActivityResult(1006, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The compressed result arrives asynchronously; this polls up to 250 × 20 ms, draining the
        // main looper, until a second result exists.
        for (int i = 0; i < 250 && results.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // substring(3) drops the "ok:" tag and leaves the reported path.
        String compressed = results.get(1).substring(3);
        assertTrue(compressed, compressed.contains("SDFile/compressPic"));
        assertTrue(new File(compressed).length() <= 250 * 1024);

        File text = new File(activity.getCacheDir(), "notes.txt");
        // The file is empty and has a .txt name; it is rejected as not a picture.
        new FileOutputStream(text).close();
        picker.onActivityResult(1006, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        assertEquals("error:所选文件不是图片", results.get(2));

        File bare = new File(activity.getCacheDir(), "notes");
        new FileOutputStream(bare).close();
        // The same error is expected for a file with no extension at all.
        picker.onActivityResult(1006, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bare)));
        assertEquals("error:所选文件不是图片", results.get(3));

        // No provider answers this authority, so resolving the URI to a path fails.
        picker.onActivityResult(1006, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://no.such.provider/1")));
        assertEquals("error:获取图片路径失败", results.get(4));
    }
}
