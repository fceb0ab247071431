// Stand-in for the image loader's request options: a(res) sets the placeholder drawable.
package c.f.a.q;

public class f_2 {
    public int placeholder;

    public f_2 a(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }
}
