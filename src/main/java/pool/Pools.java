package pool;

import D4.e_2;

public abstract class Pools {

    /**
     * Single shared instance, created once at class load with argument 16.
     */
    public static final e_2 POOL = new e_2(16);
}
