package app.assistant2;

import D6.q_2;

public final class UpdateResultCallback extends S6.i_2 implements R6.d_2 {
    public UpdateResultCallback(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    /**
     * this.c must be a StickerSaver. The arguments arrive as two Booleans and then the String, and
     * are reordered to match updateResult.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        StickerSaver stickerSaver = (StickerSaver) this.c;
        stickerSaver.updateResult((String) obj3, booleanValue, booleanValue2);
        return q_2.a;
    }
}
