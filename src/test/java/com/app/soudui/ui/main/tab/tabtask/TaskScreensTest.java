/*
 * Runs the quick and deep task detail screens, the screenshot hand-in, the task record and the
 * Task tab's list against one ApiServer shared by the class. setUp resets the task routes and the
 * server's request log, registers the application, points the local store at the port without a
 * token, clears AppData.userInfo and rebuilds the download objects. Helpers build the state a user
 * would have reached: grab posts to the rob route directly so a task is already in progress, open
 * builds a detail screen with type and id extras, install registers a package so an app looks
 * installed, and tap waits out the fast-click window before clicking.
 */
package com.app.soudui.ui.main.tab.tabtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.app.soudui.net.bean.TaskRecordItemBean;
import com.app.soudui.ui.main.tab.tabtask.record.TaskRecordActivity;

import server.AppStore;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.AppData;
import app.lib.download.core.loader.AppLoader;
import app.lib.download.core.loader.DownloadConfig;
import app.lib.download.core.loader.DownloadManager;
import app.ui.taskrecord.TaskRecordFragment;
import app.util.AppUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.ApiServer;
import server.TaskRoutes;

/** The quick and deep task details, the screenshot hand-in and the task record, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskScreensTest {
    static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        port = ApiServer.start(0);
        ApiServer.pointHosts(port);
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    /** The next test has another application. */
    @org.junit.After
    public void forgetTheApplication() {
        AppUtils.sApplication = null;
    }

    @Before
    public void setUp() {
        TaskRoutes.reset();
        // The log must be cleared because the server outlives each test; counts such as one submit
        // or two robs would otherwise include requests from earlier tests.
        ApiServer.received.clear();
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.setApplication(app);
        // Unlike the other test classes, no token is added here; AppData.userInfo is also null.
        AppStore.pointAt(port);
        AppData.userInfo = null;
        DownloadConfig.Builder builder = new DownloadConfig.Builder(app);
        AppLoader.getInstance().config = new DownloadConfig(builder, null);
        AppLoader.getInstance().downloadManager = new DownloadManager(AppLoader.getInstance().config);
    }

    /**
     * Polls like the other helpers, but ends with an idle and no assert, so a timeout returns
     * quietly and it is the assertions that follow that must catch it.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap a moment after the previous one (the screens ignore taps closer than half a second). */
    static void tap(android.view.View view) {
        AppUtils.isFastClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the task list does before it opens a detail: the task becomes the user's ongoing one. */
    static void grab(int type, int id) throws Exception {
        // Posts type and id as form fields and closes the response right away, since only the
        // server-side effect is needed.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + port + "/api/android_new_cpa/rob")
                .post(new FormBody.Builder().add("type", type + "").add("id", id + "").build()).build()).execute().close();
    }

    static <T extends Activity> ActivityController<T> open(Class<T> screen, int type, int id) {
        // type and id are put as int extras, which the detail screens read to choose what to load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type).putExtra("id", id);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static void install(String packageName) {
        // A PackageInfo with only its package name is enough for the package manager to report the
        // app as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void quickTaskWhoseTimeIsUpIsRewardedOnReturn() throws Exception {
        // Task 103 of type 2 is made the ongoing one, and the list is then expected to place it at
        // position 2.
        grab(2, 103);
        install("com.example.linkapp");
        // The Task tab's list, loaded with 103 in progress, opens it.
        com.app.soudui.ui.main.MainActivity main = Robolectric.buildActivity(com.app.soudui.ui.main.MainActivity.class).setup().get();
        main.tabLayout.setCurrentTab(1);
        // The Task tab holds its own fragments; page 0 is the list the test drives, page 1 is the
        // sign-task page checked at the end.
        app.task.sign.SignTaskListFragment page = (app.task.sign.SignTaskListFragment) ((app.elletix.model.TaskFragment) main.fragments.get(1)).fragments.get(0);
        await(() -> page.taskData != null);
        AppUtils.isFastClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        page.adapter.onItemClickListener.onItemClick(page.adapter, null, 2);
        // The detail is built from the intent that main recorded when the list item was clicked.
        ActivityController<QuickTaskDetailsActivity> controller = Robolectric.buildActivity(QuickTaskDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        QuickTaskDetailsActivity activity = controller.get();
        await(() -> activity.taskDetail != null);
        assertEquals("Link App", activity.binding.appNameText.getText().toString());

        activity.binding.actionButton.performClick();
        // Pausing and resuming stands for leaving to the installed app and coming back, which is
        // when the screen submits the task and finishes.
        controller.pause().resume();
        await(activity::isFinishing);

        assertEquals("您已成功完成任务，奖励已到账", ShadowToast.getTextOfLatestToast());
        // Exactly one submit reaches the server, made when the screen resumed.
        assertEquals(1, ApiServer.received("/api/android_new_cpa/submit").size());

        // The hand-in (event 6) reloads the list: the handed-in task is no longer offered as ongoing.
        await(() -> page.taskData.ing_id == 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        page.adapter.onItemClickListener.onItemClick(page.adapter, null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        await(() -> "成功抢到任务".equals(ShadowToast.getTextOfLatestToast()));
        // Two robs: the grab at the start of this test and the one made by tapping position 0 once
        // the list no longer shows a task in progress.
        assertEquals(2, ApiServer.received("/api/android_new_cpa/rob").size());
        // The sign-task page, not yet shown, loaded on the event too.
        assertEquals(0, ((app.task.sign.SignTaskFragment) ((app.elletix.model.TaskFragment) main.fragments.get(1)).fragments.get(1)).taskData.ing_id);
    }

    @Test
    public void quickTaskWithTimeLeftAsksInsteadOfSubmitting() throws Exception {
        grab(1, 101);
        install("com.example.quickapp");
        ActivityController<QuickTaskDetailsActivity> controller = open(QuickTaskDetailsActivity.class, 1, 101);
        QuickTaskDetailsActivity activity = controller.get();
        await(() -> activity.taskDetail != null);

        // Here the button is pressed and the screen resumed without the time running out, so the
        // screen must show its reward dialog and must not submit.
        activity.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();

        assertTrue(activity.rewardDialogShown);
        assertEquals(0, ApiServer.received("/api/android_new_cpa/submit").size());
    }

    @Test
    public void quickApkTaskDownloadsFromTheServerAndOpensTheInstaller() throws Exception {
        // The app is not installed this time, so the action button starts the APK download instead
        // of opening the app.
        grab(1, 101);
        QuickTaskDetailsActivity activity = open(QuickTaskDetailsActivity.class, 1, 101).get();
        await(() -> activity.taskDetail != null);

        activity.binding.actionButton.performClick();
        // Waits until AppUtils reports status 6 for the task's launch_val.
        await(() -> AppUtils.getDownloadStatus(activity.taskDetail.launch_val) == 6);
        // The bar counts per mille and stands full.
        assertEquals(1000, activity.binding.progressBar.getProgress());

        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    @Test
    public void detailButtonsDoNothingWhenTheDetailDidNotLoad() throws Exception {
        // Pointing the store at port 1 makes the detail loads fail, so neither screen gets a
        // taskDetail.
        AppStore.pointAt(1);
        DeepTaskDetailsActivity deep = open(DeepTaskDetailsActivity.class, 1, 102).get();
        QuickTaskDetailsActivity quick = open(QuickTaskDetailsActivity.class, 1, 101).get();
        await(() -> quick.binding.errorView.getVisibility() == android.view.View.VISIBLE);
        tap(deep.binding.lookExamplesBtn);
        tap(deep.binding.uploadBtn);
        tap(quick.binding.actionButton);
        // With no detail loaded, none of the three taps may start an activity.
        assertNull(shadowOf(deep).getNextStartedActivity());
        assertNull(shadowOf(quick).getNextStartedActivity());
    }

    @Test
    public void deepTaskScreenshotIsHandedInForReview() throws Exception {
        grab(1, 102);
        DeepTaskDetailsActivity deep = open(DeepTaskDetailsActivity.class, 1, 102).get();
        await(() -> deep.taskDetail != null);
        tap(deep.binding.uploadBtn);
        Intent next = shadowOf(deep).getNextStartedActivity();
        ChoicePicActivity choice = Robolectric.buildActivity(ChoicePicActivity.class, next).setup().get();

        // No screenshot chosen yet: nothing is sent.
        tap(choice.binding.submitView);
        assertEquals("请选择截图", ShadowToast.getTextOfLatestToast());

        // The file holds three arbitrary bytes; the hand-in only uploads it and the server stores
        // it under /files/upload/.
        File shot = File.createTempFile("shot", ".png");
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        // picIndex selects the slot before onSuccess receives the path, and inputViews[0] takes
        // the text field the hand-in also requires.
        choice.picIndex = 0;
        choice.onSuccess(shot.getPath());
        choice.inputViews[0].binding.editView.setText("me");
        tap(choice.binding.submitView);
        // The hand-in closes the detail too (event 26).
        await(deep::isFinishing);

        assertEquals("审核提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.received("/api/android_new_cpa/submit").get(0).param("pics", "").contains("/files/upload/"));
    }

    @Test
    public void recordTabsPageTheHandedInTasks() throws Exception {
        grab(2, 103);
        // A submit posted directly after the grab puts task 103 into the record that the tab at
        // index 1 lists.
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + port + "/api/android_new_cpa/submit")
                .post(new FormBody.Builder().add("type", "2").add("id", "103").build()).build()).execute().close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskRecordActivity.class).putExtra("tabIndex", 1);
        TaskRecordActivity activity = Robolectric.buildActivity(TaskRecordActivity.class, intent).setup().get();
        TaskRecordFragment reviewing = (TaskRecordFragment) activity.fragments.get(1);
        // The fragment's adapter is null until the fragment has been created, so the wait checks
        // it before reading the data.
        await(() -> reviewing.adapter != null && reviewing.adapter.getData().size() > 0);

        List<?> rows = reviewing.adapter.getData();
        assertEquals(1, rows.size());
        assertEquals("Link App", ((TaskRecordItemBean) rows.get(0)).app_name);
        // The record's first tab fragment is created as well, even though tab 1 is the one opened.
        assertNotNull(activity.fragments.get(0));
    }

    @Test
    public void taskTabListsGrabsAndSwitchesTheOngoingTask() throws Exception {
        com.app.soudui.ui.main.MainActivity main = Robolectric.buildActivity(com.app.soudui.ui.main.MainActivity.class).setup().get();
        main.tabLayout.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        app.elletix.model.TaskFragment tab = (app.elletix.model.TaskFragment) main.fragments.get(1);
        app.task.sign.SignTaskListFragment page = (app.task.sign.SignTaskListFragment) tab.fragments.get(0);
        await(() -> page.taskData != null);
        // At least two tasks are listed. The history strip is checked at exactly six entries, as
        // the comment above explains.
        assertTrue(page.adapter.getData().size() >= 2);
        // Event 7 filled the history strip, padded to six.
        assertEquals(6, tab.adapter.getData().size());

        AppUtils.isFastClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        page.adapter.onItemClickListener.onItemClick(page.adapter, null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // A successful grab at position 0 opens the quick detail and shows the grab toast.
        assertEquals(QuickTaskDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("成功抢到任务", ShadowToast.getTextOfLatestToast());

        // The list still shows no task in progress: grabbing another one fails on the server.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        page.adapter.onItemClickListener.onItemClick(page.adapter, null, 2);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The wait needs both the second rob request and the refusal toast, since the toast may
        // still show an earlier text while the request is under way.
        await(() -> ApiServer.received("/api/android_new_cpa/rob").size() == 2 && "您有未完成的任务".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您有未完成的任务", ShadowToast.getTextOfLatestToast());

        // The failed grab's event 6 reloads the list; another task asks about the ongoing one; confirming gives it up and takes the new one.
        await(() -> page.taskData != null && page.taskData.ing_id == 101);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        page.adapter.onItemClickListener.onItemClick(page.adapter, null, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping position 1 while 101 is ongoing opens the ongoing-task dialog, which names the
        // ongoing task's app.
        app.task.sign.OngoingTaskDialog dialog = (app.task.sign.OngoingTaskDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Quick App", dialog.binding.titleText.getText().toString());
        dialog.binding.sureButton.performClick();
        await(() -> ApiServer.received("/api/android_new_cpa/giveup").size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Confirming sends one giveup request, then a third rob for the new task, which opens the
        // deep detail.
        await(() -> ApiServer.received("/api/android_new_cpa/rob").size() == 3);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(DeepTaskDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, ApiServer.received("/api/android_new_cpa/giveup").size());

        // 签到任务 with no network shows the error panel; 刷新 loads the list.
        app.task.sign.SignTaskFragment sign = (app.task.sign.SignTaskFragment) tab.fragments.get(1);
        // With the store pointed at port 1, opening the sign-task tab fails and shows its error
        // panel.
        AppStore.pointAt(1);
        tab.binding.commonTabLayout.getChildAt(1).performClick();
        await(() -> sign.binding.viewError.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, sign.binding.viewError.getVisibility());
        AppStore.pointAt(port);
        sign.binding.viewError.findViewById(com.alromex.youyzhuan.R.id.refresh_tv).performClick();
        await(() -> !sign.binding.swipeRefresh.isRefreshing());
        // After the refresh the error panel is gone and the first listed task is the sign app.
        assertEquals(android.view.View.GONE, sign.binding.viewError.getVisibility());
        assertEquals("Sign App", sign.taskData.list.get(0).app_name);
    }
}
