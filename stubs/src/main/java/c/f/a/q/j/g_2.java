// Stand-in for the image loader's custom target: receives the loaded resource or the failure.
package c.f.a.q.j;

import android.graphics.drawable.Drawable;

import c.f.a.q.k.b_2;

public abstract class g_2 {

    public abstract void a(Object resource, b_2 transition);

    public void onLoadFailed(Drawable errorDrawable) {
    }
}
