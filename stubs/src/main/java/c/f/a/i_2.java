// Stand-in for the image loader's request manager: a() starts a bitmap request, b() a drawable one.
package c.f.a;

import android.content.Context;
import android.graphics.Bitmap;

public class i_2 {
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    public h_2<Bitmap> a() {
        return new h_2<>(context);
    }

    public h_2<Object> b() {
        return new h_2<>(context);
    }
}
