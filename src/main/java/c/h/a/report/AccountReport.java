/*
 * Account event report. report stores the scene, the action as a decimal string and two extras,
 * then sends; null strings are left out.
 */
package c.h.a.report;

public class AccountReport extends BaseReport {

    public AccountReport() {
        super("gamemoneysdk_account");
    }

    public void report(String scene, int action, String extra1, String extra2) {
        putString("scene", scene);
        values.put("action", String.valueOf(action));
        putString("extra1", extra1);
        putString("extra2", extra2);

        send();
    }
}
