/*
 * An AndroidX FileProvider subclass whose startup simply defers to the parent.
 */
package com.app.downloadlib.base;

import androidx.core.content.FileProvider;

public class XSWLibFileProvider extends FileProvider {
    @Override
    public boolean onCreate() {
        return super.onCreate();
    }
}
