package com.app.base;

import android.app.Application;

/**
 * Application base of SDApplication.
 */
public class BaseApplication extends Application {
}
