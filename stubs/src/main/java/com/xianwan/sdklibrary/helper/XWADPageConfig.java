// Stand-in for the XianWan offer-wall SDK's page config and its Builder.
package com.xianwan.sdklibrary.helper;

public class XWADPageConfig {
    public final String userId;
    public int pageType;
    public String actionBarBgColor;
    public String actionBarTitleColor;
    public boolean noBottomTab;
    public boolean showFloatMenu;
    public String msaOAID;
    public String advertID;

    XWADPageConfig(String userId) {
        this.userId = userId;
    }

    public static class Builder {
        final XWADPageConfig config;

        public Builder(String userId) {
            config = new XWADPageConfig(userId);
        }

        public Builder pageType(int pageType) {
            config.pageType = pageType;
            return this;
        }

        public Builder actionBarBgColor(String color) {
            config.actionBarBgColor = color;
            return this;
        }

        public Builder actionBarTitleColor(String color) {
            config.actionBarTitleColor = color;
            return this;
        }

        public Builder setNoBottomTab(boolean noBottomTab) {
            config.noBottomTab = noBottomTab;
            return this;
        }

        public Builder setShowFloatMenu(boolean show) {
            config.showFloatMenu = show;
            return this;
        }

        public Builder msaOAID(String oaid) {
            config.msaOAID = oaid;
            return this;
        }

        public XWADPageConfig build() {
            return config;
        }

        public Builder advertID(String advertID) {
            config.advertID = advertID;
            return this;
        }
    }
}
