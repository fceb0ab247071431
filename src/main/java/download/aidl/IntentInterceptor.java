/*
 * Single predicate that decides whether a given Intent should be intercepted.
 */
package download.aidl;

import android.content.Intent;

public interface IntentInterceptor {
    boolean shouldIntercept(Intent intent);
}
