/*
 * Loads popup configuration from the server and picks which popup to show for a scene.
 * fetchPopConfig posts the app id and parses the reply into an id-to-item map and a scene-to-ids
 * index, then swaps both in under lock. getPopItems reads them under the same lock, so it always
 * sees a matching pair. showJaldaTor runs each scene item through the Interceptors chain in list
 * order and posts a ShowDialogTask for the first item that none of them blocks. It then records
 * that item's show count and last show time in preferences.
 */
package app.jaldator;

import android.app.Activity;

import app.session.DialogHost;
import app.log.LogUtil;
import app.jaldator.chain.Interceptors;
import app.jaldator.rules.Intercept;
import app.jaldator.rules.request.DialogRequest;
import sdk.util.AppContext;
import sdk.util.HttpClient;
import sdk.util.NamedTask;
import sdk.util.SdkUtils;
import sdk.util.Singleton;
import sdk.util.ThreadUtils;

import com.cmcm.cmgame.magicdialog.bean.PopConfig;
import com.cmcm.cmgame.magicdialog.bean.PopItemBean;
import com.cmcm.cmgame.magicdialog.bean.PopSceneBean;

import common.prefs.DeviceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JaldaTorManager {

    public JaldaTorManager() {

    }

    public static JaldaTorManager getInstance() {
        return instanceFactory.get();
    }


    public static final Singleton<JaldaTorManager> instanceFactory = new Singleton<JaldaTorManager>() {
        @Override
        public JaldaTorManager create() {
            return new JaldaTorManager();
        }
    };

    /**
     * Replaced as a whole and never edited in place; when the config repeats a popups id, only the
     * last item with that id is kept.
     */
    public volatile Map<String, PopItemBean> popItemsById = new HashMap<>();

    /**
     * Each value is an ordered list of popup ids, and that order is the priority showJaldaTor
     * tries them in; a scene may map to null.
     */
    public volatile Map<String, List<String>> popupIdsByScene = new HashMap<>();


    /**
     * Used only as a monitor, so that the two maps are swapped and read together.
     */
    public final Byte[] lock = new Byte[0];

    public static final String popupListUrl = AppContext.getBaseUrl() + "/operate/yunying/popups/list";


    /**
     * Runs showJaldaTor off the caller's thread. The dialog itself is later posted to the main
     * thread.
     */
    public void asynShowJaldaTor(final Activity activity, final String sceneId) {
        SdkUtils.executeAsync(new NamedTask() {
            @Override
            public String getName() {
                return "asynShowJaldaTor";
            }

            @Override
            public void run() {
                showJaldaTor(activity, sceneId);
            }
        });
    }

    /**
     * sceneId is the key of popupIdsByScene.
     */
    public void showJaldaTor(Activity act, String sceneId) {
        LogUtil.instance.log("JaldaTorManager", "showJaldaTor sceneId: " + sceneId);

        // Returns a fresh list, which is empty when no config has loaded or the scene is unknown;
        // in that case the loop does nothing.
        List<PopItemBean> popItems = getPopItems(sceneId);

        // only the first item that no interceptor blocks is considered
        for (PopItemBean popItem : popItems) {
            DialogRequest rq = DialogRequest.obtain();
            rq.popItem = popItem;
            boolean shouldBlock = false;
            Iterator<Intercept> iterator = Interceptors.interceptors.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().shouldBlock(rq)) {
                    shouldBlock = true;
                    break;
                }
            }
            // The request is recycled before the dialog is posted, so popItem is kept in its own
            // local for the show task.
            rq.recycle();

            if (shouldBlock) {
                continue;
            }

            // A finished or destroyed activity ends the whole call instead of moving on to the
            // next item, because no later item could be shown on it either.
            if (! (act != null && !act.isDestroyed() && !act.isFinishing())) {
                return;
            }

            ThreadUtils.runOnMain(new ShowDialogTask(this, act, popItem));

            String dialogId = popItem.getPopups_id();
            String countKey = DeviceUtil.showCountKey(dialogId);
            // The count is raised when the task is posted, before the dialog is on screen; for
            // example, a stored count of 2 becomes 3.
            SdkUtils.putPrefInt(countKey, SdkUtils.getPrefInt(countKey, 0) + 1);
            SdkUtils.putPrefLong(DeviceUtil.showLastKey(dialogId), System.currentTimeMillis());

            return;
        }
    }


    /**
     * A null list gives an empty map, and when ids repeat the later item wins.
     */
    public final Map<String, PopItemBean> parsePopItems(PopConfig popConfig) {
        List<PopItemBean> popItemList = popConfig.getList();
        Map<String, PopItemBean> popItemMap = new HashMap<>();
        if (popItemList != null) {
            for (PopItemBean pi : popItemList) {
                popItemMap.put(pi.getPopups_id(), pi);
            }
        }
        return popItemMap;
    }

    public final Map<String, List<String>> parseSceneIndex(PopConfig popConfig) {
        List<PopSceneBean> scenes = popConfig.getScenes();
        Map<String, List<String>> sceneIndex = new HashMap<>();
        if (scenes != null) {
            for (PopSceneBean sc : scenes) {
                // A scene with no id list is stored as null, which getPopItems treats the same as
                // an unknown scene.
                sceneIndex.put(sc.getScene_id(), sc.getPopups_ids());
            }
        }
        return sceneIndex;
    }

    /**
     * Writes the same preference key that ClickedIntercept reads, so an item whose isClicked flag
     * is set is blocked from then on.
     */
    public void markClicked(String dialogId) {
        SdkUtils.putPrefBoolean(DeviceUtil.dialogKeyPrefix(dialogId) + "_dialog_clicked", true);
    }

    /**
     * Declares no methods; fetchPopConfig only checks it for null and casts it to DialogHost.
     */
    public interface ResultCallback<T> {
    }

    /**
     * Any non-null callback must be a DialogHost, or the cast throws ClassCastException. When the
     * reply parses and a host is given, scene "1" is shown on that host's activity right after the
     * swap.
     */
    public void fetchPopConfig(final ResultCallback<PopConfig> resultCallback) {
        Map<String, Object> requestInfo = new HashMap<>();
        requestInfo.put("app_id", AppContext.getAppId());
        requestInfo.put("version", 1);
        HttpClient.post(popupListUrl, requestInfo, new HttpClient.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                PopConfig popConfig = SdkUtils.fromJson(PopConfig.class, result);
                if (popConfig == null) {
                    DialogHost host;
                    if (resultCallback != null) {
                         host = (DialogHost) resultCallback;
                    }
                    return;
                }
                Map<String, PopItemBean> popItems = parsePopItems(popConfig);
                Map<String, List<String>> sceneIndex = parseSceneIndex(popConfig);
                // Both maps are assigned inside one lock, so getPopItems never pairs a new index
                // with the old items.
                synchronized (lock) {
                    popItemsById = popItems;
                    popupIdsByScene = sceneIndex;
                }
                DialogHost host;
                if (resultCallback != null) {
                   host = (DialogHost) resultCallback;
                   JaldaTorManager.getInstance().showJaldaTor(host.activity, "1");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                DialogHost host;
                if (resultCallback != null) {
                     host = (DialogHost) resultCallback;
                    String msg = t.getMessage();
                }
            }
        });
    }




    public final List<PopItemBean> getPopItems(String sceneId) {
        List<PopItemBean> rstList = new ArrayList<PopItemBean>();
        synchronized (lock) {
            if(popItemsById == null || popupIdsByScene == null) {
                return rstList;
            }
            List<String> popupIds = popupIdsByScene.get(sceneId);
            if (popupIds == null) {
                return rstList;
            }
            for (String popId : popupIds) {
                // An id with no matching item adds null. PictureUrlIntercept, which is first in
                // the chain, blocks null items before any other check dereferences them.
                rstList.add(popItemsById.get(popId));
            }
            return rstList;
        }
    }
}
