package cube.tab.api;

/**
 * Tab 回调接口
 */
public interface TabCallback {

}
