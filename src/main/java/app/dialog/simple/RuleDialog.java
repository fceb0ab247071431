/*
 * Shows a fixed rules layout in the DyDialogStyle theme, with a close icon that dismisses it.
 * Cancelable is left at its default, so back presses also close it.
 */
package app.dialog.simple;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alromex.youyzhuan.R;

public class RuleDialog extends Dialog {
    public RuleDialog(@NonNull Context context) {
        super(context, R.style.DyDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.baoqu_rule_dialog);
        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
