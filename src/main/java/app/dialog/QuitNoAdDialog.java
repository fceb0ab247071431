/*
 * Fills the no-ad quit dialog with a horizontal row of recommended games and handles its buttons.
 * setUp must run after construction: it finds views, installs a MultiTypeAdapter with a single
 * GameItemDelegate, adds spacing, wires close, cancel and quit, and appends only related ids that
 * GameDataStore resolves. Row taps go GameItemClickListener → delegate.listener (this dialog) →
 * onItemClicked. Each outcome dismisses the host QuitDialog and sends a GameExitReport whose first
 * code marks it: 4 cancel, 3 quit, 2 game pick.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.session.ItemClickHandler;
import app.game.ad.GameDataStore;
import app.gamelist.GameSdkUtils;
import c.h.a.report.GameExitReport;
import sdk.game.core.ui.dialog.QuitDialog;
import app.list.MultiTypeAdapter;
import app.adapter.ItemDelegate;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class QuitNoAdDialog extends QuitDialogBase implements ItemClickHandler,
        View.OnClickListener {
    public TextView titleView;
    public RecyclerView recyclerView;
    public MultiTypeAdapter<String> adapter;

    /**
     * Treats every String item as a game id and claims every position, so it is the only view type
     * the adapter uses.
     */
    public static class GameItemDelegate extends ItemDelegate<String, GameItemDelegate.GameItemHolder> {

        public ItemClickHandler listener;

        public GameItemDelegate(ItemClickHandler listener) {
            this.listener = listener;
        }

        @Override
        public int getLayoutId() {
            return R.layout.cmgame_sdk_dialog_game_quit_none_ad_gamid_layout;
        }

        @Override
        public GameItemHolder createViewHolder(View itemView) {
            return new GameItemHolder(itemView);
        }

        @Override
        public void bind(GameItemHolder holder, String item, int position) {
            String gameId = item;
            // Relies on setUp having appended only ids that GameDataStore resolved to a GameInfo.
            final GameInfo hitGame = GameDataStore.getGameInfo(gameId);
            GameSdkUtils.loadImage(holder.icon.getContext(), hitGame.getIconUrlSquare(), holder.icon);
            holder.name.setText(hitGame.getName());
            // A fresh listener is attached on each bind, so a recycled row reports the game id it
            // currently shows.
            holder.itemView.setOnClickListener(new GameItemClickListener(this, gameId));
        }

        @Override
        public boolean isForViewType(String item, int position) {
            return true;
        }

        public static class GameItemHolder extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final TextView name;

            public GameItemHolder(@NonNull View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.game_icon);
                name = (TextView) itemView.findViewById(R.id.game_name);
            }
        }
    }

    public QuitNoAdDialog(@NonNull DialogHost host, @NonNull QuitDialogOwner owner) {
        super(host, owner);
    }

    @Override
    public void onItemClicked(String gameId) {
        // cancelAndReport runs first, so a game pick also fires onCancel and a code-4 report
        // before onGameClick and the code-2 report.
        cancelAndReport();

        final QuitDialog quitDialog = (QuitDialog) host;
        if (quitDialog.listener != null) {
            quitDialog.listener.onGameClick(gameId);
        }

        // The code-2 report carries the game's name, not its id, and is skipped if the id no
        // longer resolves.
        final GameInfo hitGame = GameDataStore.getGameInfo(gameId);
        if (hitGame != null) {
            new GameExitReport().report((byte) 2, (byte) quitDialog.typeId,
                    hitGame.getName(), (byte) 1);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Close and cancel share one path; quit instead dismisses, calls onQuit and reports code 3
        // with the dialog's own game id.
        if (vId == R.id.cmgame_sdk_iv_close_btn || vId == R.id.cmgame_sdk_tv_cancel_btn) {
            cancelAndReport();
        } else if (vId == R.id.cmgame_sdk_tv_quit_btn) {
            QuitDialog quitDialog = (QuitDialog) host;
            quitDialog.dismiss();
            if (quitDialog.listener != null) {
                quitDialog.listener.onQuit();
            }
            new GameExitReport().report((byte) 3, (byte) quitDialog.typeId,
                    quitDialog.gameId, (byte) 1);
        }
    }

    /** Finds the views, lists the recommended games of gameId that are known, and wires the clicks. */
    public void setUp(String gameId) {
        titleView = findViewById(R.id.cmgame_sdk_tv_title);
        recyclerView = findViewById(R.id.cmgame_sdk_rec_game_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new MultiTypeAdapter<>();
        adapter.registerDelegate(0, new GameItemDelegate(this));
        recyclerView.setAdapter(adapter);
        // Runs synchronously, so the spacing decoration is added before any rows exist.
        new RecGameSpacingTask(this).run();
        findViewById(R.id.cmgame_sdk_iv_close_btn).setOnClickListener(this);
        findViewById(R.id.cmgame_sdk_tv_cancel_btn).setOnClickListener(this);
        findViewById(R.id.cmgame_sdk_tv_quit_btn).setOnClickListener(this);
        List<String> ids = new ArrayList<>();
        List<CmRelatedGameBean> related = GameDataStore.getRelatedGames(gameId);
        // Example: related ids A, B, C where B has no GameInfo give [A, C]; a null related list
        // leaves ids empty.
        if (related != null) {
            for (CmRelatedGameBean bean : related) {
                if (GameDataStore.getGameInfo(bean.getGameId()) != null) {
                    ids.add(bean.getGameId());
                }
            }
        }
        // With no ids, both the list and its title are hidden.
        recyclerView.setVisibility(ids.isEmpty() ? View.GONE : View.VISIBLE);
        titleView.setVisibility(ids.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.appendItems(ids);
    }
}
