// Stand-in for MagicIndicator's CommonNavigatorAdapter (shrunk names): count, indicator and title of each page.
package e.a.a.a.d.a.a;

import android.content.Context;

public abstract class a_2 {
    public abstract int a();

    public abstract c_2 a(Context context);

    public abstract d_2 a(Context context, int index);
}
