/*
 * Tests the message list and detail screens and the app update download under Robolectric, with a
 * local ApiServer started and stopped around each test. setUp also registers the application with
 * AppUtils and gives the AppLoader singleton a fresh DownloadConfig and DownloadManager built on
 * the current test's application, so the download test does not run on objects left from an
 * earlier test. Tests wait through await, then check the screens, the requests the server
 * received, and the installer intent that is started at the end.
 */
package com.app.soudui.ui.main.tab.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import server.AppStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.common.VersionChecker;
import app.dialog.bound.AppUpdateDialog;
import app.lib.download.core.loader.AppLoader;
import app.lib.download.core.loader.DownloadConfig;
import app.lib.download.core.loader.DownloadManager;
import app.lib.kit.http.LocalStore;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineScreensTest {

    @Before
    public void setUp() throws Exception {
        int port = ApiServer.start(0);
        ApiServer.pointHosts(port);
        LocalStore store = AppStore.pointAt(port);
        store.addParam("token", "tok1");
        app.util.AppUtils.setApplication(RuntimeEnvironment.getApplication());
        // The download manager is rebuilt from the new config, so the two assignments have to stay
        // in this order.
        AppLoader.getInstance().config = new DownloadConfig(new DownloadConfig.Builder(RuntimeEnvironment.getApplication()), null);
        AppLoader.getInstance().downloadManager = new DownloadManager(AppLoader.getInstance().config);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void messagesPageAndOpenTheirDetail() throws Exception {
        MsgActivity list = Robolectric.buildActivity(MsgActivity.class).setup().get();
        // The first page holds ten messages; the test's scroll below then brings the second page's
        // two.
        await(() -> list.adapter.data.size() == 10);
        // Scrolled to the end, the load-more footer asks for page 2 (the last two).
        list.binding.recyclerView.scrollToPosition(list.adapter.getItemCount() - 1);
        await(() -> list.adapter.data.size() == 12);
        // received keeps requests in arrival order, so index 1 is the load-more request.
        assertEquals("2", ApiServer.received("/api/android_notice/index").get(1).param("page", ""));

        list.adapter.onItemClickListener.onItemClick(list.adapter, null, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        // The message id travels as a String extra named "msgID", which the detail screen reads in
        // order to load its content.
        assertEquals("101", next.getStringExtra("msgID"));
        MsgDetailActivity detail = Robolectric.buildActivity(MsgDetailActivity.class, next).setup().get();
        await(() -> "系统维护通知".equals(detail.binding.titleText.getText().toString()));
        // The time is compared as the text the detail shows, and the content is only checked for
        // its opening words.
        assertEquals("2026-12-16 10:00", detail.binding.timeText.getText().toString());
        assertTrue(detail.binding.contentText.getText().toString().startsWith("系统维护通知：详情"));
    }

    @Test
    public void aFailedFirstPageShowsTheErrorViewAndRetryLoads() throws Exception {
        // Removing the token makes the first page fail, which should show the error view instead
        // of an empty list.
        LocalStore.instance.params.remove("token");
        MsgActivity list = Robolectric.buildActivity(MsgActivity.class).setup().get();
        await(() -> list.binding.viewError.getVisibility() == View.VISIBLE);
        // The token is restored before the retry, so the refresh button's request succeeds and
        // fills the first page.
        LocalStore.instance.addParam("token", "tok1");
        list.binding.viewError.findViewById(com.alromex.youyzhuan.R.id.refresh_tv).performClick();
        await(() -> list.adapter.data.size() == 10);
    }

    @Test
    public void aNewerVersionDownloadsAndReachesTheInstaller() throws Exception {
        // The latest version code is set so that the check finds an update and opens the update
        // dialog.
        ApiServer.latestVersionCode = 99;
        MsgActivity screen = Robolectric.buildActivity(MsgActivity.class).setup().get();
        VersionChecker.getInstance().checkVersion(screen, true);
        await(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        AppUpdateDialog dialog = (AppUpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals("版本：1.1.0  大小：64KB", dialog.binding.versionView.getText().toString());

        dialog.binding.downloadButton.performClick();
        // One main-looper task at a time: the last progress report (every byte in) already fills the bar.
        int lastReport = -1;
        // Up to 500 rounds, each running a single main-looper task, or sleeping 20 ms when none is
        // queued so the download thread can post. The bar is sampled before each task, so
        // lastReport holds its value just before the finishing text appeared.
        for (int i = 0; i < 500 && !"已下载完成，请点击立即安装".equals(dialog.binding.statusText.getText().toString()); i++) {
            lastReport = dialog.binding.progressBar.getProgress();
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(20); else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The bar counts in thousandths, so 1000 is full. Reaching it before the status changes
        // shows that the progress report for the last byte ran before the completion step.
        assertEquals(1000, lastReport);
        assertEquals(1000, dialog.binding.progressBar.getProgress());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // Completing the download starts an ACTION_VIEW intent with the APK MIME type, which is
        // how the package installer is reached.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
