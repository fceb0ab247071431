/*
 * Error panel inflated from a layout, with a message line and a retry label whose click is
 * forwarded to a registered RetryListener. Visibility is the only state it switches. showError
 * makes the panel visible, while hideError, showContent, showLoading and showSuccess each set it
 * to GONE.
 */
package com.app.soudui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alromex.youyzhuan.R;

public class ViewError extends LinearLayout {
    /**
     * Read at click time, so it may be set or replaced at any point through setListener.
     */
    public RetryListener listener;
    public TextView errorView;

    public ViewError(Context context) {
        this(context, null);
    }

    public ViewError(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewError(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_error, this);

        TextView refreshView = findViewById(R.id.refresh_tv);
        errorView = findViewById(R.id.tv_error);

        // A click with no listener registered does nothing.
        refreshView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRetry();
            }
        });
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void setError(String msg) {
        // Null or empty messages leave the previous text on screen.
        if (!TextUtils.isEmpty(msg)) {
            errorView.setText(msg);
        }
    }

    public void showError() {
        show();
    }

    public void hideError() {
        hide();
    }

    /**
     * Content, loading and success states all hide the error panel.
     */
    public void showContent() {
        hide();
    }

    public void showLoading() {
        hide();
    }

    public void showSuccess() {
        hide();
    }

    public void setListener(RetryListener listener) {
        this.listener = listener;
    }

    public interface RetryListener {
        void onRetry();
    }

    /**
     * Adds no methods; any OnRetryListener can also be passed to setListener.
     */
    public interface OnRetryListener extends RetryListener {
    }
}
