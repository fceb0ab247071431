/*
 * Holds the place that picker intents are launched from: the fragment when one is set, otherwise
 * the activity.
 */
package app.picker;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 用来接收选取图片的目标执行对象
 */
public class PickerTarget {
    public Fragment fragment;
    public Activity activity;

    public PickerTarget(Activity activity) {
        this.activity = activity;
    }
}
