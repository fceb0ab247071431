/*
 * Report that carries only its event name; fields are added through BaseReport's put methods.
 */
package c.h.a.report;

public class H5WujinReport extends BaseReport{

    public H5WujinReport() {
        super("gamemoneysdk_sdk_game_h5_wujin");
    }
}
