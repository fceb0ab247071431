package app.shortcut.model;

import android.net.Uri;

/** A game shortcut: icon, title and the cfgame:// uri it opens; its id is the uri's game_id. */
public class ShortcutInfo {

    public String icon;
    public String title;
    public String uri;

    public ShortcutInfo(String icon, String title, String uri) {
        this.icon = icon;
        this.title = title;
        this.uri = uri;
    }

    public String getId() {
        return Uri.parse(uri).getQueryParameter("game_id");
    }
}
