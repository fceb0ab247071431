/*
 * Game exit report whose constructor seeds action, type name, game name, source, current game name
 * and recommend with zero or empty defaults, so each send carries all six keys. Setters change
 * single fields, and report overwrites four of them and sends.
 */
package c.h.a.report;

public class GameExitReport extends BaseReport {

    public GameExitReport() {
        super("gamemoneysdk_game_exit");
        setAction((byte) 0);
        setTypeName((byte) 0);
        setGameName("");
        values.put("source", String.valueOf(0));
        putString("now_gamename", "");
        setRecommend((byte) 0);
    }

    public GameExitReport setAction(byte action) {
        values.put("action", String.valueOf(action));
        return this;
    }

    public GameExitReport setTypeName(byte typename) {
        values.put("type_name", String.valueOf(typename));
        return this;
    }

    /**
     * Takes a boxed Byte and unboxes it, so a null recommend throws.
     */
    public GameExitReport setRecommend(Byte recommend) {
        values.put("recommend", String.valueOf(recommend.byteValue()));
        return this;
    }

    public GameExitReport setGameName(String gameName) {
        putString("gamename", gameName);
        return this;
    }

    /**
     * A null game name keeps the previous value. Source and now_gamename keep their constructor
     * defaults.
     */
    public void report(byte action, byte typename, String gamename, Byte recommend) {
        values.put("action", String.valueOf(action));
        values.put("type_name", String.valueOf(typename));
        putString("gamename", gamename);
        values.put("recommend", String.valueOf(recommend.byteValue()));

        send();
    }
}
