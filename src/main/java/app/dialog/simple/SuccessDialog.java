/*
 * Shows a success layout with a money amount rendered from markup. Back and outside touches are
 * disabled, so the know button is the only way to dismiss it.
 */
package app.dialog.simple;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.AppUtils;

import com.alromex.youyzhuan.R;

public class SuccessDialog extends Dialog {
    /**
     * Must be set before the first show, because onCreate reads it then.
     */
    public String money;
    public TextView knowButton;
    public TextView moneyText;

    public SuccessDialog(@NonNull Context context) {
        super(context, R.style.DyDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.baoqu_success_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        knowButton = findViewById(R.id.i_know_tv);
        moneyText = findViewById(R.id.money_tv);
        initListener();
        // AppUtils.fromHtmlCompat renders markup in money before it is placed in the text view.
        moneyText.setText(AppUtils.fromHtmlCompat(money));
    }

    private void initListener() {
        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
