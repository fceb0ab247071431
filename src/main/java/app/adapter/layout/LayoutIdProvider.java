package app.adapter.layout;

/**
 * Layout ID provider.
 */
public interface LayoutIdProvider {

  /**
   * Implementations return a layout resource id; the interface puts no other rule on it.
   */
  int getLayoutId();
}
