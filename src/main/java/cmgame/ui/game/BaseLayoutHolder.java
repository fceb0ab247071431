/*
 * Base RecyclerView holder that owns a CubeItemBinder content object. It forwards bind and recycle
 * calls to that object and routes tapped URIs to GameSdkUtils.handleUri.
 */
package cmgame.ui.game;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.cube.CardContext;
import app.cube.CubeItemBinder;
import app.gamelist.GameSdkUtils;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public abstract class BaseLayoutHolder<T extends CubeItemBinder> extends RecyclerView.ViewHolder {

    public T content;

    public BaseLayoutHolder(@NonNull View itemView) {
        super(itemView);
        // createContent runs inside this constructor, before any subclass field initializers, so
        // an override cannot rely on its own fields yet.
        this.content = createContent();
    }

    public abstract T createContent();

    public void bind(CubeLayoutInfo layout, CardContext context, int position) {
        // The onBind hook runs first; the host context is then set before content.bind so the
        // binder can use it.
        onBind(layout, context, position);
        content.host = context;
        content.bind(layout, position);
    }

    public void onBind(CubeLayoutInfo layout, CardContext context, int position) {
    }

    public void onRecycle() {
        this.content.reset();
    }

    public void openUri(Uri uri) {
        // A null URI, or a view with no context, is ignored rather than passed on.
        if (uri == null) {
            return;
        }
        Context context = itemView.getContext();
        if (context == null) {
            return;
        }
        GameSdkUtils.handleUri(context, uri);
    }

}
