// Stand-in for the image loader's entry point (an obfuscated Glide): b(context) gives its request manager.
package c.f.a;

import android.content.Context;

public class b_2 {
    public static i_2 b(Context context) {
        return new i_2(context);
    }
}
