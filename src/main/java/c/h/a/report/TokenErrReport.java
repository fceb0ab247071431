/*
 * Token error report. report stores the scene and error code as decimal strings, adds the message
 * and two extras when they are not null, then sends.
 */
package c.h.a.report;

public class TokenErrReport extends BaseReport{

    public TokenErrReport() {
        super("gamemoneysdk_token_err");
    }

    public void report(int scene, int errcode, String msg, String extra1, String extra2) {
        values.put("scene", String.valueOf(scene));
        values.put("errcode", String.valueOf(errcode));
        putString("msg", msg);
        putString("extra1", extra1);
        putString("extra2", extra2);

        send();
    }
}
