// Stand-in for MagicIndicator's IPagerIndicator (shrunk name): the line under the titles.
package e.a.a.a.d.a.a;

public interface c_2 {
}
