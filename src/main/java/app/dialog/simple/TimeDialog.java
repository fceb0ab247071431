/*
 * Shows a time layout whose close icon dismisses it through a DismissClickListener. timeText stays
 * null until onCreate runs on first show, so callers fill it only after that.
 */
package app.dialog.simple;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alromex.youyzhuan.R;

public class TimeDialog extends Dialog {
    public TextView timeText;
    public ImageView closeButton;

    public TimeDialog(@NonNull Context context) {
        super(context, R.style.DyDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.baoqu_time_dialog);
        timeText = findViewById(R.id.time_tv);
        closeButton = findViewById(R.id.close_iv);
        initListener();
    }

    private void initListener() {
        closeButton.setOnClickListener(new DismissClickListener(this));
    }
}
