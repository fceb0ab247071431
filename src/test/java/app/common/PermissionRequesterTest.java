/*
 * Checks that PermissionRequester runs its callback at once when the permission is already held,
 * asks the system otherwise and runs it only on a grant, and shows a MessageDialog instead after a
 * denial. JUnit makes a new instance per test, so the shared counter `opened` starts at zero in
 * each, and every callback run adds one to it.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import com.app.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import app.core.widget.dialog.view.MessageDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequesterTest {

    /**
     * An empty subclass, so Robolectric can build an activity that is a BaseActivity.
     */
    public static class Screen extends BaseActivity {
    }

    final AtomicInteger opened = new AtomicInteger();

    Screen screen() {
        // setup() drives the activity through create, start and resume, so it can request
        // permissions at once.
        return Robolectric.buildActivity(Screen.class).setup().get();
    }

    @Test
    public void heldPermissionOpensThePickerAtOnce() {
        Screen screen = screen();
        // Granting CAMERA on the shadow application beforehand makes the requester find it held
        // and never ask the system.
        shadowOf((Application) screen.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        new PermissionRequester(screen).requestCameraPermission(opened::incrementAndGet);
        // A count of one right after the call shows the callback ran synchronously, with no result
        // round-trip.
        assertEquals(1, opened.get());
    }

    @Test
    public void theSystemIsAskedAndAGrantOpensThePicker() {
        Screen screen = screen();
        new PermissionRequester(screen).requestStoragePermission(opened::incrementAndGet);
        // Robolectric records the requestPermissions call instead of showing a prompt; the
        // recorded request code and names are used to answer it.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Nothing may run before the answer arrives.
        assertEquals(0, opened.get());

        // The answer goes back through the activity with the recorded request code, as the system
        // would send it.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(1, opened.get());
    }

    @Test
    public void aFinalRefusalOffersTheSettingsInsteadOfThePicker() {
        Screen screen = screen();
        new PermissionRequester(screen).requestCameraPermission(opened::incrementAndGet);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // A lone DENIED result: the callback must not run, and the latest dialog must be a
        // MessageDialog.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, opened.get());
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
    }
}
