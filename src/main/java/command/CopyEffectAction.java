package command;

import android.widget.Toast;

import app.assistant2.StickerSaver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Main-thread task run after stickers were copied to the clipboard on releases that show no
 * clipboard confirmation of their own (before Android 13): a short toast with the result
 * message. kind is the R8 case number of the task and is kept as given.
 */
public final class CopyEffectAction implements Function0<Unit> {
    public final StickerSaver helper;
    public final int kind;
    public final String message;

    public CopyEffectAction(StickerSaver helper, int kind, String message) {
        this.helper = helper;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        Toast.makeText(helper.context, message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
