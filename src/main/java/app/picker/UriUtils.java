/*
 * Converts image Uris into filesystem paths and File objects for the picker. Uris under this app's
 * own FileProvider authority are mapped by dropping the "root_path/" segment from their path.
 * Content Uris are mapped by querying the MediaStore DATA column, and file Uris by taking their
 * path directly. createCameraUri goes the other way, producing a FileProvider Uri for a new file.
 * getImagePath accepts only image files.
 */
package app.picker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.app.picker.PickerException;
import com.app.seletepic.TException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UriUtils {
    public static Uri createCameraUri(Context context) {
        // The name is the current time to the second plus ".jpg", placed in SDFile/temp under the
        // external files directory.
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(new Date());
        String path = context.getExternalFilesDir("SDFile").getAbsolutePath() + File.separator + "temp";
        File pic = new File(path + File.separator + fileName + ".jpg");
        // Creates the temp directory on first use so that a file can later be written into it.
        if (!pic.getParentFile().exists()) {
            pic.getParentFile().mkdirs();
        }
        // 用 FileProvider 提供 Content Uri
        return FileProvider.getUriForFile(context, getFileProviderAuthority(context), pic);
    }

    public static File uriToFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        // Uris under the app's own authority are mapped without a query: the path
        // "/root_path/storage/a.jpg" becomes "/storage/a.jpg".
        if (TextUtils.equals(uri.getAuthority(), getFileProviderAuthority(context))) {
            path = new File(uri.getPath().replace("root_path/", "")).getAbsolutePath();
        } else {

            final String scheme = uri.getScheme();
            if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                String[] columns = {MediaStore.Images.Media.DATA};
                Cursor cursor = context
                        .getContentResolver()
                        .query(uri, columns, null, null, null);
                if (cursor != null) {
                    // An empty cursor or a missing DATA column leaves path null.
                    int columnIndex = cursor.moveToFirst() ? cursor.getColumnIndex(columns[0]) : -1;
                    if (columnIndex >= 0) {
                        path = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
            } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                path = uri.getPath();
            }
        }
        // An empty or unresolved path yields null rather than a File.
        return !TextUtils.isEmpty(path) ? new File(path) : null;
    }

    public static final String getFileProviderAuthority(Context context) {
        // This must equal the authority declared for the app's FileProvider, or getUriForFile
        // throws.
        return context.getPackageName() + ".sd.fileprovider";
    }

    public static String getImagePath(Uri uri, Activity activity) throws TException {
        // A null Uri is logged and rejected with TYPE_URI_NULL.
        if (uri == null) {
            Log.w("c.d.g.g", "uri is null,activity may have been recovered?");
            throw new TException(PickerException.TYPE_URI_NULL);
        }
        String imagePath = null;
        File file = resolveUriFile(uri, activity);
        if (file != null) {
            imagePath = file.getPath();
        }
        if (TextUtils.isEmpty(imagePath)) {
            throw new TException(PickerException.TYPE_URI_PARSE_FAIL);
        }
        // The extension is checked after the path is resolved, so a non-image file with a valid
        // path still fails here.
        String extension = FileExtensionUtils.getFileExtension(activity, uri);
        if (!FileExtensionUtils.isImageFile(extension)) {
            // 不支持从图库选取非图片类型的文件
            throw new TException(PickerException.TYPE_NOT_IMAGE);
        }
        return imagePath;
    }

    public static File resolveUriFile(Uri uri, Activity activity) {
        String path = null;
        final String scheme = uri.getScheme();
        // Unlike uriToFile, the MediaStore query comes first here. Own-authority mapping is used
        // only when the DATA column is missing or the cursor is empty, and a null cursor leaves
        // path null.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] columns = {MediaStore.Images.Media.DATA};
            Cursor cursor = activity.getContentResolver()
                    .query(uri, columns, null, null, null);
            if (cursor != null) {
                try {
                    int columnIndex = cursor.moveToFirst() ? cursor.getColumnIndex(columns[0]) : -1;
                    if (columnIndex >= 0) {
                        path = cursor.getString(columnIndex);
                    } else if (TextUtils.equals(uri.getAuthority(), getFileProviderAuthority(activity))) {
                        path = resolveUriPath(activity, uri);
                    }
                } finally {
                    cursor.close();
                }
            }
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        }
        return !TextUtils.isEmpty(path) ? new File(path) : null;
    }

    public static String resolveUriPath(Context context, Uri uri) {
        String path = null;
        if (uri == null) {
            return path;
        } else if (TextUtils.equals(uri.getAuthority(), getFileProviderAuthority(context))) {
            path = new File(uri.getPath().replace("root_path/", "")).getAbsolutePath();
        } else {
            path = uri.getPath();
        }
        return path;
    }
}
