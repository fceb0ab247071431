/*
 * Shows a fixed failure layout in the DyDialogStyle theme. Back and outside touches are disabled,
 * so only the know button or the close icon dismisses it.
 */
package app.dialog.simple;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alromex.youyzhuan.R;

public class RedFailDialog extends Dialog {
    public TextView knowButton;
    public ImageView closeButton;

    public RedFailDialog(@NonNull Context context) {
        super(context, R.style.DyDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baoqu_fail_red_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Both ids must exist in the layout, because initListener sets click listeners on the
        // views without null checks.
        knowButton = findViewById(R.id.i_know_tv);
        closeButton = findViewById(R.id.close_iv);
        initListener();
    }

    private void initListener() {
        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
