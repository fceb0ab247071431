/*
 * Draws a sharing poster onto a bundled template image, then saves it to the gallery or shares it.
 * generatePoster stores the callback and loads the user's avatar, and renderPoster then runs on
 * the UI thread whether the load succeeds or fails. renderPoster crops the avatar, or a default
 * logo, to a circle and writes the nickname, a fixed invite line, a column of characters and an
 * optional QR code. It then passes the bitmap to the callback. All positions are in units of a
 * 1080-pixel-wide template, multiplied by scale.
 */
package app.common;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.Logger;
import app.toast.ToastUtils;
import app.util.AppUtils;
import app.config.AppData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.alromex.youyzhuan.R;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PosterBuilder {
    public Context context;
    public PosterCallback callback;
    public String qrContent;
    /**
     * Template width in pixels, set by renderPoster and read by drawColumnText to place the column
     * beside the QR code.
     */
    public float width;
    /**
     * Template width divided by 1080. For example, a 720-wide template gives about 0.667, so the
     * 60-unit padding becomes 40 px.
     */
    public float scale;

    public interface PosterCallback {
        void onPosterReady(Bitmap bitmap);
    }

    /**
     * Writes the builder's width and scale before any drawing and reads its context, qrContent and
     * callback. A null logoBitmap falls back to the bundled logo.
     */
    public static void renderPoster(PosterBuilder builder, Bitmap logoBitmap) {
        // The decoded resource is copied to a mutable ARGB_8888 bitmap because a Canvas can only
        // draw into a mutable one.
        Bitmap mutableBitmap = BitmapFactory.decodeResource(builder.context.getResources(), R.drawable.poster, null)
                .copy(Bitmap.Config.ARGB_8888, true);
        builder.width = mutableBitmap.getWidth();
        builder.scale = builder.width / 1080F;
        float height = mutableBitmap.getHeight();
        if (0 == builder.width || 0 == height) throw new RuntimeException("AlbumBuilder: 加水印的原图宽或高不能为0！");

        Canvas canvas = new Canvas(mutableBitmap);
        Bitmap logo = logoBitmap == null ? BitmapFactory.decodeResource(builder.context.getResources(), R.mipmap.logo) : logoBitmap;
        float padding = builder.scale * 60;
        float paddingTop = builder.scale * 1553;
        float width = builder.scale * 180;
        Bitmap scaledLogo = Bitmap.createScaledBitmap(logo, (int) width, (int) width, true);
        Bitmap output = Bitmap.createBitmap((int) width, (int) width, Bitmap.Config.ARGB_8888);
        Canvas logoCanvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Truncated to whole pixels. At scale 1 the circle is centred at 90 with radius 85 inside
        // the 180 square; at about 0.667 it becomes centre 60, radius 56.
        float radius = (int) (builder.scale * 90);
        float circleRadius = (int) (builder.scale * 85);
        logoCanvas.drawCircle(radius, radius, circleRadius, paint);
        paint.reset();
        // SRC_IN keeps logo pixels only where the circle was drawn, leaving the area outside the
        // circle transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        logoCanvas.drawBitmap(scaledLogo, 0, 0, paint);

        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5 * builder.scale);
        borderPaint.setColor(Color.WHITE);
        // Start 360 and sweep 360 draw a full white ring from (3,3) to six pixels short of the far
        // edges.
        logoCanvas.drawArc(new RectF(3, 3, (int) (builder.scale * 180) - 6, (int) (builder.scale * 180) - 6), 360, 360, false, borderPaint);

        canvas.drawBitmap(output, padding, paddingTop, null);

        Paint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        // text.length() throws on a null nickname.
        String text = AppData.getUserInfo().nickname;
        textPaint.setColor(Color.parseColor("#733C0B"));
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(48F * builder.scale);
        Rect bounds = new Rect();
        // The baseline is the 1620-unit line plus half the measured text height, which centres the
        // text on that line.
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        float top = 1620 * builder.scale;
        canvas.drawText(text, 250 * builder.scale, top + bounds.height() / 2F, textPaint);

        text = "邀请你一起赚";
        textPaint.setColor(Color.parseColor("#9B571A"));
        textPaint.setTextSize(40F * builder.scale);
        Rect inviteBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), inviteBounds);
        float inviteTop = 1670 * builder.scale;
        canvas.drawText(text, 250 * builder.scale, inviteTop + inviteBounds.height() / 2F, textPaint);

        // Each call draws one character at its own top offset in 1080 units, building a vertical
        // column. drawColumnText resets the colour and size of the shared paint.
        builder.drawColumnText(canvas, textPaint, "长", 1481);
        builder.drawColumnText(canvas, textPaint, "按", 1521);
        builder.drawColumnText(canvas, textPaint, "二", 1571);
        builder.drawColumnText(canvas, textPaint, "维", 1601);
        builder.drawColumnText(canvas, textPaint, "码", 1641);
        builder.drawColumnText(canvas, textPaint, "轻", 1681);
        builder.drawColumnText(canvas, textPaint, "松", 1721);
        builder.drawColumnText(canvas, textPaint, "赚", 1761);

        // qrLeft is used below as the vertical coordinate of the QR code.
        int qrSize = (int) (314 * builder.scale);
        int qrLeft = (int) (1485 * builder.scale);
        Bitmap qrBitmap = null;
        // A null or empty qrContent leaves qrBitmap null, and the poster is then finished without
        // a QR code.
        if (null != builder.qrContent) {
            try {
                if (!"".equals(builder.qrContent) && builder.qrContent.length() >= 1) {
                    Map<EncodeHintType, Object> hints = new HashMap<>();
                    hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                    // Margin 0 asks the encoder for no quiet-zone border around the modules.
                    hints.put(EncodeHintType.MARGIN, 0);
                    BitMatrix bitMatrix = new QRCodeWriter().encode(builder.qrContent, BarcodeFormat.QR_CODE, qrSize, qrSize, hints);
                    // Copies the matrix row by row into the pixel array, black or white per cell;
                    // offset holds y * qrSize, the start of row y.
                    int[] pixels = new int[qrSize * qrSize];
                    int offset = 0;
                    for (int y = 0; y < qrSize; y++) {
                        for (int x = 0; x < qrSize; x++) {
                            if (bitMatrix.get(x, y)) {
                                pixels[offset + x] = Color.BLACK;
                            } else {
                                pixels[offset + x] = Color.WHITE;
                            }
                        }
                        offset += qrSize;
                    }

                    qrBitmap = Bitmap.createBitmap(qrSize, qrSize, Bitmap.Config.ARGB_8888);
                    qrBitmap.setPixels(pixels, 0, qrSize, 0, 0, qrSize, qrSize);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        if (null != qrBitmap) {
            float qrMargin = builder.scale * 60;
            // Right-aligned 60 units from the template edge. At scale 1 on a 1080 template, x =
            // 1080 - 314 - 60 = 706 and y = 1485.
            canvas.drawBitmap(qrBitmap, builder.width - qrSize - qrMargin, qrLeft, null);
        }

        // Called synchronously on the rendering thread, and relies on generatePoster having set
        // callback.
        builder.callback.onPosterReady(mutableBitmap);
    }

    /**
     * Saves as JPEG at quality 90, named from the nickname, fixed text and a yyyyMMddHHmmss
     * timestamp. It then shows a success or a failure toast.
     */
    public void saveToAlbum(Bitmap bitmap) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        String name = AppData.getUserInfo().nickname + "邀请海报" + sdf.format(date) + ".jpg";

        Uri uri = null;
        try {
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, compressFormat == Bitmap.CompressFormat.JPEG ? "image/JPEG" : "image/PNG");
            // From Android Q the image is placed in Pictures through RELATIVE_PATH; on older
            // versions it gets an absolute DATA path in the public Pictures folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            } else {
                values.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + name);
            }

            // If insert returns null, nothing is written and the failure toast follows.
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (null != uri) {
                try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                    if (null != outputStream) {
                        if (compressFormat == Bitmap.CompressFormat.JPEG) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        } else {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        }
                        outputStream.flush();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, whether from insert, opening the stream or compress, clears uri so
            // the failure toast is shown.
            uri = null;
        }
        if (null != uri) {
            ToastUtils.getInstance().show("图片保存成功,请到相册查看", Toast.LENGTH_SHORT);
        } else {
            ToastUtils.getInstance().show("保存图片失败，请稍后重试", Toast.LENGTH_SHORT);
        }
    }

    /**
     * width, scale and callback stay unset until generatePoster runs.
     */
    public PosterBuilder(Context context, String url, String qrContent) {
        this.context = context;
        this.qrContent = qrContent;
    }
    public void shareImage(Bitmap bitmap, int shareType) {
        SHARE_MEDIA mediaType;
        // 1 maps to WEIXIN, 2 to WEIXIN_CIRCLE and 3 to QQ; any other value, including 0 or
        // negatives, maps to QZONE.
        switch (shareType) {
            case 1:
                mediaType = SHARE_MEDIA.WEIXIN;
                break;
            case 2:
                mediaType = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 3:
                mediaType = SHARE_MEDIA.QQ;
                break;
            default:
                mediaType = SHARE_MEDIA.QZONE;
                break;
        }

        UMImage umImage = new UMImage(context, bitmap);
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        // context must be an Activity here, or the cast throws ClassCastException.
        new ShareAction((Activity) context).setPlatform(mediaType).withMedia(umImage).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {}

            @Override
            public void onResult(SHARE_MEDIA platform) {}

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                Logger.error("11111111111111");
                Logger.error(t);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override()
                    public void run() {
                        ToastUtils.getInstance().show("分享失败", Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override()
                    public void run() {
                        ToastUtils.getInstance().show("分享已取消", Toast.LENGTH_SHORT);
                    }
                });
            }
        }).share();
    }

    /**
     * Changes the shared paint's colour and size, and they stay changed for later draws. x sits
     * one character width plus 10 units left of the QR column; at scale 1 on a 1080 template that
     * is 1080 - 314 - 60 - 38 - 10 = 658. The baseline is the scaled top plus the glyph's measured
     * height.
     */
    public final void drawColumnText(Canvas canvas, Paint paint, String text, int top) {
        paint.setColor(Color.parseColor("#733c0b"));
        paint.setTextSize(38 * this.scale);
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        float baseline = (top * scale) + rect.height();
        canvas.drawText(text, this.width - scale * 314 - scale * 60 - scale * 38 - 10 * scale, baseline, paint);
    }

    /**
     * Must be called before renderPoster can run, since it stores the callback that renderPoster
     * calls.
     */
    public void generatePoster(PosterCallback listener) {
        this.callback = listener;
        String headerpic = AppUtils.ensureHttpPrefix(AppData.getUserInfo().headerpic);

        c.f.a.h_2<Bitmap> avatarRequest = c.f.a.b_2.b(context).a();
        avatarRequest.a(headerpic);
        avatarRequest.a(new c.f.a.q.j.g_2() {
            @Override
            public void a(@NonNull Object resource, @Nullable c.f.a.q.k.b_2 transition) {
                // The loaded resource is cast to Bitmap, and rendering is posted to the UI thread
                // through BitmapRenderTask.
                Bitmap bitmap = (Bitmap) resource;
                ((Activity) context).runOnUiThread(new BitmapRenderTask(PosterBuilder.this, bitmap));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed avatar load still produces a poster; the null logo argument
                        // makes renderPoster use the bundled logo.
                        renderPoster(PosterBuilder.this, null);
                    }
                });
            }
        });
    }
}
