/*
 * Search event report whose constructor seeds an empty search id, search text, game name and
 * search list, with action 0. setAction unboxes a Byte such as TYPE_ONE and stores its decimal
 * value, so TYPE_THREE gives "3".
 */
package c.h.a.report;

public class SearchReport extends BaseReport {

    public static final Byte TYPE_ONE = 0x01;

    public static final Byte TYPE_TWO = 0x02;

    public static final Byte TYPE_THREE = 0x03;

    public static final Byte TYPE_FOUR = 0x04;

    static {
        Byte.valueOf((byte) 5);
        Byte.valueOf((byte) 6);
        Byte.valueOf((byte) 7);
    }

    public SearchReport() {
        super("gamemoneysdk_sdk_search");
        putString("search_id", "");
        setAction((byte) 0);
        putString("search", "");
        putString("gamename", "");
        putString("search_list", "");
    }

    public final SearchReport setAction(Byte action) {
        // A null Byte throws on unboxing here.
        values.put("action", String.valueOf(action.byteValue()));
        return this;
    }
}
