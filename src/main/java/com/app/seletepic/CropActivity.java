/*
 * Lets the user choose a crop region over an image and writes the cropped pixels as a JPEG to an
 * output URI. onCreate reads the source URI from the intent data and the optional size limits and
 * output URI from the extras; the first window focus then decodes a downsampled, EXIF-rotated
 * bitmap, fits it inside the container and hands ViewCrop the displayed photo rectangle plus an
 * initial crop frame. The fit's scale and offsets stay in fields so saveCropImage can map the
 * frame back to bitmap pixels when OK is tapped. The caller gets RESULT_OK with the output URI,
 * RESULT_CANCELED, or code 404 with an errorMsg extra.
 */
package com.app.seletepic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.opengl.GLES10;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.log.Logger;
import app.util.AppUtils;
import app.picker.UriUtils;

import com.app.base.BaseActivity;
import com.app.common.utils.XStatusBar;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.khronos.opengles.GL10;

public class CropActivity extends BaseActivity implements View.OnClickListener {

    public ViewCrop cropView;

    public ImageView forkButton, okButton;

    public Uri sourceUri;// 原始图片 uri 地址
    public int maxWidth;// 裁剪之后的最大宽度
    public int maxHeight;// 裁剪之后的最大高度

    public Uri outputUri;// 目标保存 uri 地址

    public RelativeLayout imageContainer;//图片容器，也是裁剪背景区域
    /**
     * scale, offsetX and offsetY describe how the bitmap is fitted into imageContainer; they are
     * set on first focus and reused by saveCropImage to turn view coordinates back into bitmap
     * pixels.
     */
    public float scale;//缩放比例
    public int offsetX;//X方向偏移量
    public int offsetY;//Y方向偏移量

    public int scaledWidth;//图片显示宽
    public int scaledHeight;//图片显示高

    /**
     * Decoded, rotated source image; null until the first focus load succeeds and again after
     * exitActivity recycles it.
     */
    public Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_crop);

        XStatusBar.setColor(this, Color.parseColor("#0193DE"), 0);

        imageContainer = (RelativeLayout) findViewById(R.id.imageRL);
        cropView = (ViewCrop) this.findViewById(R.id.viewCrop);

        forkButton = (ImageView) this.findViewById(R.id.fork);
        okButton = (ImageView) this.findViewById(R.id.ok);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Missing max_x or max_y extras read as 0, which later selects the default crop frame
            // instead of the size-limited one.
            maxWidth = extras.getInt("max_x");
            maxHeight = extras.getInt("max_y");
            outputUri = extras.getParcelable(MediaStore.EXTRA_OUTPUT);
        }

        // 获取原始图片 uri 地址
        sourceUri = intent.getData();
        getIntent().getStringExtra("picPath");

        forkButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public int getContentLayoutId() {
        return 0;
    }


    @Override
    public void initView() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initEvents() {

    }


    @Override
    public void releaseResources() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The null-bitmap guard makes the load run once, and waiting for focus means the container
        // has been laid out, so its width and height read below are its laid-out size.
        if (hasFocus && bitmap == null) {
            Throwable excpt = null;
            String message = null;
            try {
                int orientation = AppUtils.getExifRotation(UriUtils.uriToFile(this, sourceUri));
                int sampleSize = calculateSampleSize(sourceUri);
                Logger.log("tag", "sampleSize:" + sampleSize + ",exifRotation:" + orientation);
                Bitmap decoded = AppUtils.decodeSampledBitmap(getApplicationContext(), sourceUri, sampleSize);
                // Only a positive angle produces a rotated copy, e.g. 90 swaps width and height so
                // the fit below works on the upright dimensions.
                if (decoded != null && orientation > 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(orientation);

                    decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                }
                bitmap = decoded;
            } catch (IOException e) {
                excpt = e;
                Log.e("tag", "Error reading image: " + e.getMessage(), e);
                message = "获取裁剪图片失败";
            } catch (OutOfMemoryError e) {
                excpt = e;
                Log.e("tag", "OOM reading image: " + e.getMessage(), e);
                message = "获取裁剪图片内存溢出";
            }
            // finishWithError only sets the 404 result; a failed decode leaves bitmap null, so the
            // check below is what closes the activity.
            if (excpt != null) {
                finishWithError(message);
            }

            // Also covers a decode that returned null without throwing, which closes with the
            // default canceled result since none was set.
            if (bitmap == null) {
                this.finish();
                return;
            }

            //设置裁剪区域背景
            if (bitmap != null) {
                int picW = bitmap.getWidth();
                int picH = bitmap.getHeight();
                int screenW = imageContainer.getWidth();
                int screenH = imageContainer.getHeight();
                Log.e("tag", "screenW=" + screenW + ",screenH=" + screenH);
                Log.e("tag", "picW=" + picW + ",picH=" + picH);
                // Compares aspect ratios: if the container is taller for its width than the image,
                // the image fills the width and is centered vertically, otherwise it fills the
                // height and is centered horizontally. Example: a 1080x1920 container and a
                // 2000x1000 bitmap give 1.78 > 0.5, so scale is 0.54, scaledHeight 540 and offsetY
                // (1920 - 540) / 2 = 690.
                if (screenH * 1.0 / screenW > picH * 1.0 / picW) {
                    //以宽度缩放
                    scale = (screenW * 1.0f / picW);
                    scaledHeight = (int) (picH * scale);
                    scaledWidth = screenW;
                    offsetX = 0;
                    offsetY = (screenH - scaledHeight) / 2;
                } else {
                    //以高度缩放
                    scale = (screenH * 1.0f / picH);
                    scaledWidth = (int) (picW * scale);
                    scaledHeight = screenH;
                    offsetX = (screenW - scaledWidth) / 2;
                    offsetY = 0;
                }
                // photRect is the area the scaled bitmap occupies in container coordinates,
                // matching the scale and offsets kept for saving.
                Rect photRect = new Rect(offsetX, offsetY, offsetX + scaledWidth, offsetY + scaledHeight);
                Logger.log("tag", "maxX:" + maxWidth + ",maxY:" + maxHeight);

                Rect cropRect = null;
                // With both limits given, the initial frame is a maxWidth by maxHeight box
                // centered on the photo, shrunk on each axis to the displayed size when that is
                // smaller. Example: scaledWidth 1080 and maxWidth 600 give left 0 + 480 / 2 = 240
                // and right 840.
                if (maxWidth > 0 && maxHeight > 0) {
                    int left = 0;
                    int right = 0;
                    int top = 0;
                    int bottom = 0;
                    if (scaledWidth > maxWidth) {
                        //如果显示宽度大于目标宽度，则需要裁剪
                        left = offsetX + (scaledWidth - maxWidth) / 2;
                        right = left + maxWidth;
                    } else {
                        left = offsetX;
                        right = offsetX + scaledWidth;
                    }
                    if (scaledHeight > maxHeight) {
                        top = offsetY + (scaledHeight - maxHeight) / 2;
                        bottom = top + maxHeight;
                    } else {
                        top = offsetY;
                        bottom = offsetY + scaledHeight;
                    }
                    cropRect = new Rect(left, top, right, bottom);
                } else {

                    // Without limits, a photo under 300 display pixels tall is framed whole;
                    // otherwise the frame is a full-width band 300 pixels tall centered
                    // vertically, e.g. scaledHeight 540 and offsetY 690 give top 690 + 270 - 150 =
                    // 810 and bottom 1110.
                    if (photRect.height() < 300) {
                        cropRect = new Rect(offsetX, offsetY
                                , offsetX + scaledWidth, offsetY + scaledHeight);
                    } else {

                        int half = scaledHeight / 2;
                        cropRect = new Rect(offsetX, half - 150 + offsetY
                                , offsetX + scaledWidth, half + offsetY + 150);
                    }
                }
                // saveCropImage later reads the user's adjusted frame back from this view through
                // getCropFrame.
                cropView.setBgPhoto(false, this, bitmap, photRect, cropRect);
            }
        }
    }


    /**
     * 裁剪，并保存至新建文件中
     *
     * @return 是否保存成功
     */
    private boolean saveCropImage() {
        boolean result = false;
        // The frame is in container coordinates; subtracting the offsets and dividing by scale
        // gives bitmap pixels. Example: with scale 0.54 and offsetY 690, a frame top of 810 maps
        // to (810 - 690) / 0.54 = 222 and a height of 300 to 555, each truncated to int.
        Rect cropRect = cropView.getCropFrame();

        //裁剪开始以裁剪区域左边为准（X方向）
        int left = (int) ((cropRect.left - offsetX) / scale);

        //裁剪开始以裁剪区域顶部为准（Y方向）
        int top = (int) ((cropRect.top - offsetY) / scale);

        //裁剪区域宽
        int cropWidth = (int) (cropRect.width() / scale);
        //裁剪区域高
        int cropHeight = (int) (cropRect.height() / scale);


        // RGB_565 drops any alpha channel, which the JPEG output could not store anyway.
        Bitmap cropBitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(cropBitmap);


        Rect src = new Rect(left, top, left + cropWidth, top + cropHeight);

        RectF dst = new RectF(0, 0, cropWidth, cropHeight);

        // Copies the source rectangle one to one, since dst has the same width and height as src.
        canvas.drawBitmap(bitmap, src, dst, null);

        OutputStream outputstream = null;
        try {
            Context context = getApplicationContext();
            outputstream = context.getContentResolver().openOutputStream(
                    outputUri);
            // Quality 100 is the highest JPEG setting; result turns true only after the stream is
            // flushed and closed without an exception.
            cropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputstream);

            outputstream.flush();
            outputstream.close();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including opening the stream, leaves result false; the stream is closed
            // here only if it had been opened.
            if (outputstream != null) {
                try {
                    outputstream.flush();
                    outputstream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

            }
        }

        return result;
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the cancel button: canceled result, then the same cleanup and exit
        // animation.
        setResult(RESULT_CANCELED);
        exitActivity();
    }

    @Override
    public void exitActivity() {
        // Recycling frees the bitmap's pixels, so it must come after saveCropImage, as onClick
        // orders it; nulling the field marks the bitmap as gone.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        finish();
        overridePendingTransition(0, com.app.base.R.anim.scale_exit);
    }

    @Override
    public void onClick(final View view) {

        // Clicks from views other than the two buttons return before exitActivity, so only fork
        // and ok close the screen.
        if (view.getId() == R.id.fork) {
            setResult(RESULT_CANCELED);
        } else if (view.getId() == R.id.ok) {
            // Saving runs before exitActivity recycles the bitmap; on failure the 404 error result
            // is set and the screen still closes.
            boolean result = saveCropImage();
            if (result == true) {
                setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, outputUri));
            } else {
                finishWithError("保存图片失败");
            }
        } else {
            return;
        }

        exitActivity();
    }

    public final void finishWithError(String message) {
        // Only sets a result with custom code 404 and an errorMsg extra; it does not finish, so
        // each caller closes the activity itself.
        setResult(404, new Intent().putExtra("errorMsg", message));
    }

    public final int calculateSampleSize(Uri uri) throws FileNotFoundException {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels, so measuring
        // large images costs little memory.
        options.inJustDecodeBounds = true;

        InputStream is = null;

        try {

            is = getContentResolver().openInputStream(uri);

            BitmapFactory.decodeStream(is, null, options);

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {

                }
            }
        }
        int[] textureSizes = new int[1];
        // The GL texture size limit bounds each side; when the query yields 0 a 2048 limit is
        // used, and any reported size is capped at 4096.
        GLES10.glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, textureSizes, 0);
        int maxTextureSize = textureSizes[0];

        int maxBitmapSize = 0;

        if (maxTextureSize == 0) {

            maxBitmapSize = 2048;

        } else {

            maxBitmapSize = Math.min(maxTextureSize, 4096);

        }

        int sampleSize = 1;

        // Doubles the sample size until both sides fit, keeping it a power of two. Example:
        // 5000x3000 with a 4096 limit fails at 1, then 2500 and 1500 fit, so 2 is returned; an
        // undecodable stream leaves the bounds at -1 and returns 1.
        while (options.outHeight / sampleSize > maxBitmapSize
                || options.outWidth / sampleSize > maxBitmapSize) {

            sampleSize = sampleSize << 1;

        }

        return sampleSize;
    }
}
