/*
 * Holds views of a game screen as public final fields for callers. The constructor takes seven
 * views but stores only three: the back image, the GameView, and the image passed as
 * openRedRuleTv, which it exposes as topLeftImage. The back layout, tips layout and both texts are
 * not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cmcm.cmgame.GameView;

public abstract class GameViewBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final GameView gameView;
    @NonNull
    public final ImageView topLeftImage;

    public GameViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , RelativeLayout backRL
        , GameView gameView
        , ImageView openRedRuleTv
        , LinearLayout tipsLayout
        , TextView titleText
        , TextView topLeft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.gameView = gameView;
        this.topLeftImage = openRedRuleTv;
    }
}
