/*
 * Immutable float wrapper whose only constructor fixes the value at zero.
 */
package app.adapter.state;

public class FloatHolder {
  public final float value;

  public FloatHolder() {
    value = 0.0F;
  }
}
