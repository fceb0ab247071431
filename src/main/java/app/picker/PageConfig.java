/*
 * Only the page size is stored; the other constructor arguments are ignored.
 */
package app.picker;

public class PageConfig {
    public int pageSize = 100;

    // 传入的参数并不代表实际的配置
    public PageConfig(boolean fines, int pageSize, boolean parse, int mQuality) {
        this.pageSize = pageSize;
    }
}
