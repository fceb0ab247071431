// Stand-in for the game SDK's nested cube screen: a GameView for the given scene.
package com.cmcm.cmgame.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cmcm.cmgame.GameView;

public class CubeActivity extends Activity {
    public static void start(Context context, String scene, String title) {
        context.startActivity(new Intent(context, CubeActivity.class).putExtra("scene", scene)
                .putExtra("title", title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        GameView view = new GameView(this);
        view.scene = getIntent().getStringExtra("scene");
        setContentView(view);
        view.attach(this);
    }
}
