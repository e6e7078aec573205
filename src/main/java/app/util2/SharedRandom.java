/*
 * Holds one process-wide Random, seeded from the clock time at class load.
 */
package app.util2;

import java.util.Random;

public abstract class SharedRandom {

    public static final Random random = new Random(System.currentTimeMillis());
}
