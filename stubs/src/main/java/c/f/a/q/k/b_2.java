// Stand-in for the image loader's transition (none here).
package c.f.a.q.k;

public interface b_2 {
}
