package app.session;

import com.cmcm.cmgame.bean.PlayGameBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The Gson type of the recent-games list. */
public class PlayGameListType extends TypeToken<List<PlayGameBean>> {
}
