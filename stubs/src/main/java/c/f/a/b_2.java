// Stand-in for the image loader's entry (obfuscated name as the app calls it): a request manager per context.
package c.f.a;

import android.content.Context;

public class b_2 {

    public static i_2 b(Context context) {
        return new i_2(context);
    }
}
