/*
 * Opens the gallery or the camera to get a picture and turns the returned result into a file path
 * delivered through PickerCallback. openAlbum and openCamera store the Uris they need in tempUri
 * and captureUri and start an activity through startForResult. They rely on the host forwarding
 * onActivityResult here with the same request code. onActivityResult turns each request code into
 * a path and passes it to handleImagePath. That method either reports the path directly or, when
 * config is set, compresses the image on the serial AsyncTask executor and reports the compressed
 * path.
 */
package app.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.app.common.compress.CompressListener;
import com.app.common.compress.CompressTask;
import com.app.common.compress.ImageCompressor;
import com.app.common.compress.ImageSource;
import com.app.common.compress.PathSource;
import app.log.Logger;
import app.util.AppUtils;

import com.app.seletepic.TException;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class PicturePicker {

    /**
     * When null, picked paths are reported without compression; when set, its pageSize becomes the
     * compressor limit.
     */
    public PageConfig config;
    /**
     * Replaced by a fresh temp image Uri on each openAlbum or openCamera call; a 1001 result is
     * read back from this Uri.
     */
    public Uri tempUri;
    /**
     * The Uri the camera writes its photo to; it is read back for request 1003.
     */
    public Uri captureUri;
    public PickerTarget target;
    public PickerCallback callback;

    public PicturePicker(Activity activity, PickerCallback pickerCallback) {
        target = new PickerTarget(activity);
        callback = pickerCallback;
    }

    /**
     * 回调当activity收到onActivityResult时，调用这个函数
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的数据 Intent
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("tag", "selectepic onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode);
        // openCamera uses request code 1003 and openAlbum uses 1006; code 1001 carries a crop
        // result.
        if (requestCode == 1001) {
            // 裁剪图片结果
            if (resultCode == Activity.RESULT_OK) {
                // The crop output is read from tempUri, so tempUri must still hold the Uri that
                // the crop was started with.
                final File cropFile = UriUtils.uriToFile(target.activity, tempUri);
                if (cropFile == null) {
                    callback.onError("\u88c1\u526a\u540e\u7684\u6587\u4ef6\u8def\u5f84\u4e3a\u7a7a");
                    return;
                }
                final String path = cropFile.getAbsolutePath();
                handleImagePath(path);
                return;
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // 用户取消裁剪
            } else if (resultCode == 404 && data != null) {
                // 裁剪图片失败
                String error = data.getStringExtra("errorMsg");
                callback.onError(error);
                return;
            }
        } else if (requestCode == 1003) {
            // 拍照结果
            if (resultCode == Activity.RESULT_OK) {
                // The path comes from the Uri passed as EXTRA_OUTPUT, not from the data Intent.
                final String path = UriUtils.resolveUriPath(target.activity, captureUri);
                handleImagePath(path);
                return;
            }
        } else if (requestCode == 1006) {
            // 从图库返回结果
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                String path;
                try {
                    path = UriUtils.getImagePath(uri, target.activity);
                    handleImagePath(path);
                    return;
                } catch (TException e) {
                    e.printStackTrace();
                    callback.onError(e.getDetailMessage());
                    return;
                }
            }
        }
        // 其它情况一律当做是取消
        callback.onCancel();
    }

    /**
     * 打开相册
     */
    public void openAlbum() {
        tempUri = AppUtils.createTempImageUri(target.activity);
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        PackageManager packageManager = target.activity.getPackageManager();
        List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // If no app can handle the intent, an error is reported instead of opening an empty
        // chooser.
        if (!resInfoList.isEmpty()) {
            startForResult(target, Intent.createChooser(intent, "\u9009\u62e9\u56fe\u7247"), 1006);
        } else {
            callback.onError("\u5f88\u62b1\u6b49\uff0c\u65e0\u6cd5\u6253\u5f00\u76f8\u518c");
        }
    }

    /**
     * 拍照
     */
    public void openCamera() {
        tempUri = AppUtils.createTempImageUri(target.activity);
        // From API 23 (M) onward the camera gets a FileProvider content Uri; older versions use
        // the temp Uri directly.
        Uri captureUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? UriUtils.createCameraUri(target.activity) : tempUri;
        this.captureUri = captureUri;
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);

        PackageManager packageManager = target.activity.getPackageManager();
        List<ResolveInfo> resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (!resInfoList.isEmpty()) {
            startForResult(target, intent, 1003);
        } else {
            callback.onError("\u5f88\u62b1\u6b49\uff0c\u65e0\u6cd5\u6253\u5f00\u76f8\u673a");
        }
    }

    public final void startForResult(PickerTarget target, Intent intent, int requestCode) {
        Fragment fragment = target.fragment;
        // A fragment receives the result in its own onActivityResult, which must forward it here.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            target.activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 处理图片路径，有压缩参数时交给压缩器处理，如果没有，就直接返回路径
     *
     * @param path 图片路径
     */
    public final void handleImagePath(String path) {
        if (TextUtils.isEmpty(path)) {
            callback.onError("\u83b7\u53d6\u56fe\u7247\u8def\u5f84\u5931\u8d25");
        } else {
            if (config == null) {
                callback.onSuccess(path);
            } else {
                ImageCompressor.Builder builder = ImageCompressor.newBuilder(target.activity.getApplicationContext());
                builder.limit = config.pageSize;
                Context applicationContext = target.activity.getApplicationContext();
                // 压缩后的文件存放目录
                String targetDir = applicationContext.getExternalFilesDir("SDFile").getAbsolutePath()
                        + File.separator + "compressPic";
                File dir = new File(targetDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                builder.targetDir = targetDir;
                builder.sources.add(new PathSource(builder, path));
                builder.listener = new CompressListener() {
                    @Override
                    public void onError(Throwable e) {
                        callback.onError("\u538b\u7f29\u6587\u4ef6\u5931\u8d25");
                    }

                    @Override
                    public void onSuccess(String compressedPath) {
                        callback.onSuccess(compressedPath);
                    }
                };
                ImageCompressor compressor = new ImageCompressor(builder, null);
                Context context = builder.context;
                List<ImageSource> sources = compressor.sources;
                if (sources == null || sources.size() == 0 && compressor.listener != null) {
                    compressor.listener.onError(new NullPointerException("image file cannot be null"));
                }
                // 逐个提交压缩任务到串行线程池
                Iterator<ImageSource> iterator = compressor.sources.iterator();
                while (iterator.hasNext()) {
                    ImageSource source = iterator.next();
                    AsyncTask.SERIAL_EXECUTOR.execute(new CompressTask(compressor, context, source));
                    iterator.remove();
                }
            }
        }
    }

    /**
     * onError receives a message string, and onSuccess receives either the original path or the
     * compressed file path.
     */
    public interface PickerCallback {

        void onSuccess(String path);

        void onError(String error);

        void onCancel();
    }
}
