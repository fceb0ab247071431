// Stand-in for MagicIndicator's navigator adapter (obfuscated as the app calls it): a() = count, a(Context) = indicator, a(Context, int) = title view.
package e.a.a.a.d.a.a;

import android.content.Context;

public abstract class a_2 {
    public abstract int a();

    public abstract c_2 a(Context context);

    public abstract d_2 a(Context context, int index);
}
