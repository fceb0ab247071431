/*
 * Returns the package's first-install time in epoch milliseconds, or 0 when the package manager
 * lookup fails.
 */
package sdk.util;

/** When the app was first installed. */
public class InstallTimeUtils {
    public static long getInstallTime() {
        try {
            android.content.Context context = AppContext.getContext();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0L;
        }
    }
}
