/*
 * Process-wide holder: a shared lock object, an atomic counter starting at zero, one RequestQueue
 * built with argument 1, and the current C2paProcessor, which starts out null.
 */
package c2pa;

import java.util.concurrent.atomic.AtomicInteger;

import session.RequestQueue;

public final class C2paSession {
    public static final Object LOCK = new Object();
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static final C2paSession INSTANCE = new C2paSession();

    public final RequestQueue queue = new RequestQueue(1);

    public C2paProcessor processor;
}
