/*
 * Finds a Uri's file extension. It tries the content resolver's MIME type and the path's URL
 * extension, in an order chosen by the Uri scheme, and falls back to the resolved file name.
 * isImageFile then tests that extension against a fixed list of image extensions.
 */
package app.picker;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

public class FileExtensionUtils {
    public static String getFileExtension(Activity activity, Uri uri) {
        String extension;
        if ("content".equals(uri.getScheme())) {
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
            if (TextUtils.isEmpty(extension)) {
                extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
            }
        } else {
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
            if (TextUtils.isEmpty(extension)) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
            }
        }
        if (TextUtils.isEmpty(extension)) {
            String fileName = UriUtils.resolveUriFile(uri, activity).getName();
            int dot = fileName.lastIndexOf(".");
            if (dot >= 0) {
                // This fallback keeps the dot, so "photo.PNG" gives ".PNG". MimeTypeMap results
                // come without the dot.
                extension = fileName.substring(dot, fileName.length());
            }
        }
        return extension;
    }

    public static boolean isImageFile(final String extension) {
        if (TextUtils.isEmpty(extension)) {
            return false;
        }
        // This is a substring test, so both "jpg" and ".JPG" match after lowercasing.
        return ".jpg|.gif|.png|.bmp|.jpeg|.webp|".contains(extension.toLowerCase());
    }
}
