package app.sdk.core.cube;

/** Where a card is shown: the cache key of its layout, the scene, and the tab it sits in. */
public class CardContext {
    public String cacheKey;
    public String sceneName;
    public String tabName;
    public String tabId;

    public CardContext(String sceneName) {
        this.sceneName = sceneName;
        this.cacheKey = sceneName;
    }
}
