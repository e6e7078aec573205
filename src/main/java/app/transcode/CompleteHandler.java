package app.transcode;

import D6.q_2;

import S6.k_2;
import S6.m_2;

import R6.b_2;

import app.assistant.process.ProcessCallback;

/**
 * Tells each callback the release was cancelled. The class holds no state of its own, so INSTANCE
 * can be shared.
 */
public final class CompleteHandler extends m_2 implements b_2 {
    public static final CompleteHandler INSTANCE = new CompleteHandler(1);

    public CompleteHandler(int type) {
        super(type);
    }

    @Override
    public final Object invoke(Object obj) {
        ProcessCallback it = (ProcessCallback) obj;
        k_2.e(it, "it");
        it.onReleaseCancelled();
        return q_2.a;
    }
}
