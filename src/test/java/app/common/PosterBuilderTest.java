package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.app.soudui.net.bean.LoginUserInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.config.AppData;

/** The invitation poster: drawn from the user (avatar failing falls back to the logo), then shared to WeChat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PosterBuilderTest {

    @Test
    public void thePosterIsDrawnAndShared() throws Exception {
        AppData.userInfo = new LoginUserInfo();
        AppData.userInfo.nickname = "小明";
        AppData.userInfo.headerpic = "127.0.0.1:1/none.png";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PosterBuilder builder = new PosterBuilder(activity, "A1B2", "http://127.0.0.1/invite?code=A1B2");
        List<Bitmap> posters = new ArrayList<>();
        builder.generatePoster(posters::add);
        for (int i = 0; i < 250 && posters.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(posters.get(0).getWidth() > 0);

        builder.shareImage(posters.get(0), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.shared.get(ShareAction.shared.size() - 1).platform);
    }
}
