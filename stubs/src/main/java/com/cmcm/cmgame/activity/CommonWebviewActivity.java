// Stand-in for the game SDK's web page screen: shows the URL in a WebView.
package com.cmcm.cmgame.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class CommonWebviewActivity extends Activity {
    public static void start(Context context, String url, int source) {
        context.startActivity(new Intent(context, CommonWebviewActivity.class).putExtra("ext_url", url)
                .putExtra("source", source).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("ext_url"));
    }
}
