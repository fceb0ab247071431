// Stand-in for the video SDK's short-video feed: lists the cloud's videos (YLCloudRequest), and a placeholder player
// that plays one a second at a time and reports start, pause, resume, complete and error to the registered callbacks.
package com.draralio.sdk.ui.little;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draralio.sdk.data.entity.MediaList;
import com.draralio.sdk.data.entity.PlayUrlList;
import com.draralio.sdk.data.net.YLCallBack;
import com.draralio.sdk.data.net.request.YLCloudRequest;
import com.draralio.sdk.player.ylplayer.YLPlayerConfig;
import com.draralio.sdk.player.ylplayer.callback.OnPlayerCallBack;

import java.util.ArrayList;
import java.util.List;

public class YLLittleVideoFragment extends Fragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<MediaList.Media> videos = new ArrayList<>();
    public LinearLayout list;
    public TextView player;
    public MediaList.Media current;
    public boolean playing;
    public int position;
    public String source = "little";

    public static YLLittleVideoFragment newInstance() {
        return new YLLittleVideoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        player = new TextView(inflater.getContext());
        player.setBackgroundColor(Color.BLACK);
        player.setTextColor(Color.WHITE);
        player.setHeight(300);
        root.addView(player);
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        root.addView(list);
        load();
        return root;
    }

    public void load() {
        YLCloudRequest.instance().ugcFeed(0, listCallBack);
    }

    public final YLCallBack<MediaList> listCallBack = new YLCallBack<MediaList>() {
        @Override
        public void onSuccess(MediaList data) {
            show(data);
        }

        @Override
        public void onError(int code, String errorCode, String message) {
            player.setText(message);
        }
    };

    public void show(MediaList data) {
        videos.clear();
        list.removeAllViews();
        if (data.data == null) return;
        for (final MediaList.Media media : data.data) {
            videos.add(media);
            TextView row = new TextView(list.getContext());
            row.setText(media.title);
            row.setPadding(24, 24, 24, 24);
            row.setOnClickListener(v -> {
                if (media != current) play(media);
                else if (playing) pause();
                else resume();
            });
            list.addView(row);
        }
    }

    public void play(final MediaList.Media media) {
        if (current != null && playing) {
            playing = false;
            report(3);
        }
        YLCloudRequest.instance().videoPlay(media.id, 0, new YLCallBack<PlayUrlList>() {
            @Override
            public void onSuccess(PlayUrlList data) {
                current = media;
                position = 0;
                playing = true;
                report(0);
                handler.postDelayed(tick, 1000);
            }

            @Override
            public void onError(int code, String errorCode, String message) {
                current = media;
                playing = false;
                report(5);
            }
        });
    }

    public void pause() {
        if (current != null && playing) {
            playing = false;
            handler.removeCallbacks(tick);
            report(1);
        }
    }

    public void resume() {
        if (current != null && !playing && position < current.duration) {
            playing = true;
            report(2);
            handler.postDelayed(tick, 1000);
        }
    }

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) return;
            position++;
            if (position >= current.duration) {
                playing = false;
                report(4);
            } else {
                player.setText(current.title + " " + position + "/" + current.duration);
                handler.postDelayed(this, 1000);
            }
        }
    };

    /** 0 start, 1 pause, 2 resume, 3 stop, 4 complete, 5 error. */
    public void report(int event) {
        String[] names = {"播放", "暂停", "播放", "停止", "播放完成", "播放失败"};
        player.setText(current.title + " " + names[event]);
        for (OnPlayerCallBack callBack : new ArrayList<>(YLPlayerConfig.config().callBacks)) {
            if (event == 0) callBack.onStart(source, current.id, current.title);
            else if (event == 1) callBack.onPause(source, current.id, current.title);
            else if (event == 2) callBack.onResume(source, current.id, current.title);
            else if (event == 3) callBack.onStop(source, current.id, current.title);
            else if (event == 4) callBack.onComplete(source, current.id, current.title);
            else callBack.onError(source, current.id, current.title);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) pause();
    }
}
