/*
 * Maps a URI host string to the one UriHandler that serves it; the map is filled once, in a static
 * initializer, when the class first loads. getHandler is a plain map lookup, so a host with no
 * entry yields null. The caller must check for null before calling canHandle or handle.
 */
package cmgame.sdk.core.router;

import cmgame.sdk.core.router.handler.CubeHandler;
import cmgame.sdk.core.router.handler.GameHandler;
import cmgame.sdk.core.router.handler.LoginHandler;
import cmgame.sdk.core.router.handler.LuckyDrawHandler;
import cmgame.sdk.core.router.handler.MembershipHandler;
import cmgame.sdk.core.router.handler.SceneViewHandler;
import cmgame.sdk.core.router.handler.SearchHandler;
import cmgame.sdk.core.router.handler.WebHandler;

import java.util.HashMap;
import java.util.Map;

public class UriHandlerRegistry {

    public static final Map<String, UriHandler> handlerMap = new HashMap<>();

    static {
        handlerMap.put("game", new GameHandler());
        handlerMap.put("cube", new CubeHandler());
        handlerMap.put("h5", new WebHandler());
        handlerMap.put("login", new LoginHandler());
        handlerMap.put("lucky_draw", new LuckyDrawHandler());
        handlerMap.put("vip", new MembershipHandler());
        handlerMap.put("search", new SearchHandler());
        handlerMap.put("refresh_card", new SceneViewHandler());
    }

    public static UriHandler getHandler(String host) {
        return handlerMap.get(host);
    }
}
