/*
 * Exercises the feedback list, detail and add screens under Robolectric against a local ApiServer.
 * Unlike the welfare and task tests, each test here starts its own server in setUp and stops it in
 * tearDown, after resetting the Mine routes and pointing the local store, holding token "tok1", at
 * the new port. Tests wait through await, then check both what the screens show and the parameters
 * the server received. The picture helper writes a small PNG into the cache directory, and its
 * path is handed to the screens' onSuccess callbacks as if the user had picked a picture.
 */
package com.app.soudui.ui.main.tab.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.app.soudui.net.bean.FeedbackListData;

import server.AppStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.feedback.model.FeedbackDetailItem;
import app.lib.kit.http.LocalStore;
import server.ApiServer;
import server.MineRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackTest {

    @Before
    public void setUp() throws Exception {
        // The reset comes before the server starts, so the list begins with the same two entries
        // in every test.
        MineRoutes.reset();
        int port = ApiServer.start(0);
        LocalStore store = AppStore.pointAt(port);
        store.addParam("token", "tok1");
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /**
     * Same polling as in the other files, up to 250 rounds of 20 ms, but without a trailing idle:
     * the condition is checked and asserted right after the last round.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Writes a 4x4 ARGB bitmap as PNG to cache/shot.png and returns its path; the quality of 100
     * makes no difference for PNG. Each call overwrites the same file, and the uploaded name is
     * expected to end in "_shot.png".
     */
    static String picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    static String text(FeedbackDetailActivity detail, int index) {
        // Reads the text of the detail thread's entry at index, going through the activity's
        // static getAdapter and casting each item to FeedbackDetailItem.
        return ((FeedbackDetailItem) FeedbackDetailActivity.getAdapter(detail).items.get(index)).detail.text;
    }

    @Test
    public void theListOpensADetailWhereATextReplyShowsAtOnce() throws Exception {
        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        await(() -> list.adapter.items.size() == 2);
        // The first list entry is served with is_new set to 1.
        assertEquals(1, ((FeedbackListData.ItemBean) list.adapter.items.get(0)).is_new);

        list.adapter.onItemClickListener.onItemClick(list.adapter, null, 0);
        // The click produces an intent that Robolectric only records, so the detail activity is
        // built from it here.
        Intent open = shadowOf(list).getNextStartedActivity();
        FeedbackDetailActivity detail = Robolectric.buildActivity(FeedbackDetailActivity.class, open).setup().get();
        // The opened thread starts with two entries and the title of the chosen feedback.
        await(() -> FeedbackDetailActivity.getAdapter(detail).items.size() == 2);
        assertEquals("提现没有到账", detail.binding.titleText.getText().toString());

        detail.binding.inputEdit.setText("还是没到账");
        detail.binding.sendButton.performClick();
        // The reply shows as a third entry, and the sent content is read back from the server's
        // log, with "" as the default if the parameter is missing.
        await(() -> FeedbackDetailActivity.getAdapter(detail).items.size() == 3);
        assertEquals("还是没到账", text(detail, 2));
        assertEquals("还是没到账", ApiServer.received("/api/android_feedback/reply").get(0).param("content", ""));
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        // The waits use the footer status numbers the way the code sets them: 4 after a page loads
        // and 3 after a page fails.
        await(() -> list.adapter.items.size() == 2 && list.adapter.loadMoreView.loadMoreStatus == 4);
        ApiServer.Handler index = ApiServer.routes.get("/api/android_feedback/index");
        // Only the index route is swapped for a failing one, and finally puts the saved handler
        // back even if the wait times out.
        ApiServer.route("/api/android_feedback/index", request -> ApiServer.fail("服务器维护中"));
        try {
            list.loadNextPage();
            await(() -> list.adapter.loadMoreView.loadMoreStatus == 3);
        } finally {
            ApiServer.route("/api/android_feedback/index", index);
        }
        list.loadNextPage();
        await(() -> list.adapter.loadMoreView.loadMoreStatus == 4);
        List<ApiServer.Request> asked = ApiServer.received("/api/android_feedback/index");
        // The last two index requests must ask for the same page. If the failed request asked for
        // page 2, the retry must ask for page 2 again, not page 3.
        assertEquals(asked.get(asked.size() - 2).param("page", ""), asked.get(asked.size() - 1).param("page", ""));
    }

    @Test
    public void anEmptyTitleIsRefusedBeforeAnythingIsSent() {
        AddFeedbackActivity add = Robolectric.buildActivity(AddFeedbackActivity.class).setup().get();
        add.binding.contentEdit.setText("内容");
        // With content filled in but no title, the submit must stop at the toast before any
        // request is made.
        add.binding.submitButton.performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.received("/api/android_feedback/submit").isEmpty());
    }

    @Test
    public void aSubmittedFeedbackWithAPictureIsListedAndAPictureReplyShows() throws Exception {
        // The controller is kept so the list can be paused and resumed after the new feedback has
        // been submitted.
        org.robolectric.android.controller.ActivityController<FeedbackListActivity> screen = Robolectric.buildActivity(FeedbackListActivity.class).setup();
        FeedbackListActivity list = screen.get();
        await(() -> list.adapter.items.size() == 2);
        AddFeedbackActivity add = Robolectric.buildActivity(AddFeedbackActivity.class).setup().get();
        // picIndex selects the slot that onSuccess fills, so it must be set before the path is
        // delivered.
        add.picIndex = 2;
        add.onSuccess(picture());
        add.binding.titleEdit.setText("签到失败");
        add.binding.contentEdit.setText("点签到没反应");
        add.binding.submitButton.performClick();
        // The add screen finishes only after a successful submit, and the toast is checked once it
        // has closed.
        await(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String pics = ApiServer.received("/api/android_feedback/submit").get(0).param("pics", "");
        // The pics parameter is a JSON array string; the value itself is passed as the assert
        // message so a failure shows what was sent.
        assertTrue(pics, new org.json.JSONArray(pics).getString(0).endsWith("_shot.png"));

        // Pausing and resuming the list is expected to reload it; the new feedback then comes
        // first among three entries.
        screen.pause().resume();
        await(() -> list.adapter.items.size() == 3);
        assertEquals("签到失败", ((FeedbackListData.ItemBean) list.adapter.items.get(0)).title);

        // The detail intent is built by hand with the new entry's id, the extra the detail screen
        // reads.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FeedbackDetailActivity.class).putExtra("id", ((FeedbackListData.ItemBean) list.adapter.items.get(0)).id);
        FeedbackDetailActivity detail = Robolectric.buildActivity(FeedbackDetailActivity.class, open).setup().get();
        await(() -> FeedbackDetailActivity.getAdapter(detail).items.size() == 1);
        // Handing the picture to the detail's onSuccess sends a picture reply without the send
        // button, and it appears as the thread's second entry.
        detail.onSuccess(picture());
        await(() -> FeedbackDetailActivity.getAdapter(detail).items.size() == 2);
        FeedbackDetailItem reply = (FeedbackDetailItem) FeedbackDetailActivity.getAdapter(detail).items.get(1);
        assertTrue(reply.detail.pics.get(0).endsWith("_shot.png"));
    }
}
