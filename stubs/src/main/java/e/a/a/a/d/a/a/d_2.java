// Stand-in for MagicIndicator's pager title type (obfuscated as the app calls it): a = enter, b = leave.
package e.a.a.a.d.a.a;

public interface d_2 {
    void a(int index, int totalCount, float enterPercent, boolean leftToRight);

    void b(int index, int totalCount, float leavePercent, boolean leftToRight);
}
