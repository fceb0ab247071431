// Stand-in for the image loader's transition (none is run).
package c.f.a.q.k;

public interface b_2 {
}
