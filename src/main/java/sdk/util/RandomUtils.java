/*
 * Random ints from one shared generator.
 */
package sdk.util;

import java.util.Random;

/** Random numbers. */
public class RandomUtils {
    static final Random RANDOM = new Random();

    public static int nextInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    public static int randomInt(int bound) {
        return nextInt(bound);
    }

    public static int randomBetween(int min, int max) {
        // The range is min inclusive to max exclusive, e.g. (3, 7) gives 3 to 6; max must exceed
        // min or nextInt throws.
        return min + nextInt(max - min);
    }
}
