package sdk.core.app.ui.main.hongbao;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;

import com.app.soudui.ui.main.hongbao.NewUserHBActivity;

/** "Rules" of the new-user red envelope: shows the rule text of the loaded data. */
public class RuleClickListener implements View.OnClickListener {
    public final NewUserHBActivity activity;

    public RuleClickListener(NewUserHBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.userHBData == null) {
            return;
        }
        new AlertDialog.Builder(activity).setMessage(Html.fromHtml(activity.userHBData.rule)).setPositiveButton("知道了", null).show();
    }
}
