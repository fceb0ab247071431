package app.core.widget.dialog.base.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs. The content is built when the dialog is first shown, through the
 * hook that the subclass overrides (createView, onCreateView, createContentView or a layout id
 * from getLayoutId), then the bind hooks run (bindView, bindContent, bindListeners,
 * initListeners, initView). widthRatio is the share of the screen width (0 wraps the content),
 * dimAmount the dimming behind the dialog.
 */
public class BaseDialog<T> extends Dialog {

    public Context context;
    public float widthRatio;
    public Float dimAmount;
    public int gravity = Gravity.CENTER;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = createView();
        if (view == null) view = onCreateView();
        if (view == null) view = createContentView();
        if (view == null && getLayoutId() != 0) view = View.inflate(context, getLayoutId(), null);
        if (view != null) setContentView(view);
        bindView();
        bindContent();
        bindListeners();
        initListeners();
        initView();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            if (widthRatio > 0) {
                params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            }
            if (dimAmount != null) {
                params.dimAmount = dimAmount;
            }
            window.setAttributes(params);
        }
    }

    public View createView() {
        return null;
    }

    public View onCreateView() {
        return null;
    }

    public View createContentView() {
        return null;
    }

    public int getLayoutId() {
        return 0;
    }

    public void bindView() {
    }

    public void bindContent() {
    }

    public void bindListeners() {
    }

    public void initListeners() {
    }

    public void initView() {
    }
}
