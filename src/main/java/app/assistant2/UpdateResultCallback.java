/*
 * Bound function reference that forwards a (Boolean, Boolean, String) call to updateResult on its
 * receiver, reordering the arguments to (path, success, error); the receiver must be a
 * StickerSaver.
 */
package app.assistant2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UpdateResultCallback extends FunctionReferenceImpl implements Function3 {
    public UpdateResultCallback(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        StickerSaver stickerSaver = (StickerSaver) this.receiver;
        stickerSaver.updateResult((String) obj3, booleanValue, booleanValue2);
        return Unit.INSTANCE;
    }
}
