// Stand-in for MagicIndicator's pager indicator type (obfuscated as the app calls it).
package e.a.a.a.d.a.a;

public interface c_2 {
}
