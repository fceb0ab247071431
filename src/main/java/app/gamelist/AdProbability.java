/*
 * Three percentage fields read by Gson from the JSON keys in their annotations. Each is marked 0
 * to 100, but that range is checked only by static analysis, not when Gson parses; an absent key
 * leaves 0.
 */
package app.gamelist;

import androidx.annotation.IntRange;

import com.google.gson.annotations.SerializedName;

public final class AdProbability {

    @SerializedName("ttNativeProbability")
    @IntRange(from = 0, to = 100)
    public int ttNativeProbability;

    @SerializedName("ttInteractionProbability")
    @IntRange(from = 0, to = 100)
    public int ttInteractionProbability;

    @SerializedName("gdtInteractionProbability")
    @IntRange(from = 0, to = 100)
    public int gdtInteractionProbability;
}
