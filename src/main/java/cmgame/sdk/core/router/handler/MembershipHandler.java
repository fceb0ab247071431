/*
 * Starts MembershipCenterActivity with int pageId and source extras parsed from the URI's page_id
 * and source values. canHandle accepts every URI.
 */
package cmgame.sdk.core.router.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cmgame.sdk.core.router.UriHandler;

import com.cmcm.cmgame.membership.MembershipCenterActivity;

/**
 * 会员打开逻辑
 */
public class MembershipHandler implements UriHandler {

    @Override
    public void handle(Context context, Uri uri) {
        String pageId = uri.getQueryParameter("page_id");
        String sourceMember = uri.getQueryParameter("source");
        int pageIdValue = 0;
        int sourceMemberValue = 0;
        // Both values share one try block, so a bad page_id skips parsing source. For example,
        // page_id=x with source=5 gives 0 and 0, while page_id=2 with source=x gives 2 and 0.
        try {
            pageIdValue = TextUtils.isEmpty(pageId) ? 0 : Integer.parseInt(pageId);
            sourceMemberValue = TextUtils.isEmpty(sourceMember) ? 0 : Integer.parseInt(sourceMember);
        } catch (Exception e) {
        }
        Intent intent = new Intent();
        intent.setClass(context, MembershipCenterActivity.class);
        intent.putExtra("pageId",pageIdValue);
        intent.putExtra("source",sourceMemberValue);
        context.startActivity(intent);
    }

    @Override
    public boolean canHandle(Uri uri) {
        return true;
    }
}
