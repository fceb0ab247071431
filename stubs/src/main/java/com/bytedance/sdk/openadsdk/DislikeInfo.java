// Stand-in for the Pangle ad SDK's DislikeInfo: the stand-in ads offer no filter words.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

public class DislikeInfo {
    public List<FilterWord> getFilterWords() {
        return new ArrayList<>();
    }
}
