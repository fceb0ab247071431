// Stand-in for MagicIndicator's colour evaluator: ARGB between two colours.
package core.navigator.indicator.evaluator;

public class ColorEvaluator {
    public static int evaluate(float fraction, int start, int end) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (start >>> shift) & 0xff;
            int to = (end >>> shift) & 0xff;
            result |= ((from + (int) ((to - from) * fraction)) & 0xff) << shift;
        }
        return result;
    }
}
