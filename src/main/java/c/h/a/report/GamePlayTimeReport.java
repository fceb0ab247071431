/*
 * Play-time report that carries only its event name; fields are added through BaseReport's put
 * methods.
 */
package c.h.a.report;

public class GamePlayTimeReport extends BaseReport{

    public GamePlayTimeReport() {
        super("gamemoneysdk_gameplaytime");
    }
}
