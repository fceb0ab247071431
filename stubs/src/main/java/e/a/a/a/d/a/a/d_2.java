// Stand-in for MagicIndicator's IPagerTitleView (shrunk names): a = onEnter, b = onLeave.
package e.a.a.a.d.a.a;

public interface d_2 {
    void a(int index, int totalCount, float enterPercent, boolean leftToRight);

    void b(int index, int totalCount, float leavePercent, boolean leftToRight);
}
