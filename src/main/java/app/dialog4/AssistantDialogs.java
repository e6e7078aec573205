/*
 * Builds dialog requests from texts and string resource ids, then posts them on the
 * BroadcastRegistry singleton as SHOW or DISMISS events; progress updates are broadcast as a
 * PdfPageRequest instead. Texts are resolved through Logger.appContext, and every method but
 * showCountDialog throws if that context is null when it needs a string. buildDialog is the core
 * builder, and create, createDialog and showMessageDialog reach it. Several other static methods
 * forward to showNotifyDialog, showSpinnerDialog or the instance showCountDialog, so Kotlin-style
 * callers can call them on the class. Integer masks give Kotlin default arguments.
 */
package app.dialog4;

import app.broadcast.BroadcastRegistry;

import app.assistant.action2.DialogV2Event;
import app.assistant.action2.DialogOptionsRequest;
import app.assistant.action2.DataEvent;
import app.assistant.action2.PdfPageRequest;

import kotlin.jvm.internal.Intrinsics;

import app.util2.Logger;

import app.dialog3.DialogRequest;

import dialog.DialogConfig;
import dialog.DialogInfo;

import builder.DialogBuilder;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.samsung.android.gallery.assistant.app.model.DialogType;

public final class AssistantDialogs {

    /**
     * The single instance that the static showCountDialog delegates to; dismissDialog also passes
     * it to Logger.info.
     */
    public static final AssistantDialogs instance = new AssistantDialogs();
    /** The same instance (the name the services read). */
    public static final AssistantDialogs INSTANCE = instance;

    /**
     * Posts a DISMISS event for the type after applying the mask defaults. Example: i2 = 6 forces
     * z to false and z2 to true, and i is kept because bit 16 is clear.
     */
    public static void dismissDialog(DialogType dialogType, boolean z, boolean z2, int i, int i2) {
        AssistantDialogs assistantDialogs = instance;
        // Bits of i2 select default values for omitted arguments.
        boolean z3 = (i2 & 2) != 0 ? false : z;
        boolean z4 = (i2 & 4) != 0 ? true : z2;
        int i3 = (i2 & 16) != 0 ? 0 : i;
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        Logger.info(assistantDialogs, "a", "dismiss dialog");
        BroadcastRegistry.INSTANCE.postEvent(DialogV2Event.DISMISS, new DialogOptionsRequest(dialogType, z3, z4, "", i3));
    }

    /** Same as buildDialog. */
    public static DialogBuilder create(DialogType dialogType, String str, String str2, Integer num, Integer num2, Integer num3) {
        return buildDialog(dialogType, str, str2, num, num2, num3);
    }

    /**
     * Resolves the three optional resource ids to strings and places them beside the literal texts
     * str and str2 in a new DialogInfo. The builder is returned unbuilt, so callers can still set
     * config or bundle before build().
     */
    public static DialogBuilder buildDialog(DialogType dialogType, String str, String str2, Integer num, Integer num2, Integer num3) {
        String string;
        String string2;
        String string3;
        Context context = Logger.appContext;
        // Throws here if no application context has been stored, before any resource lookup.
        Intrinsics.checkNotNull(context);
        DialogBuilder dialogBuilder = new DialogBuilder(dialogType);
        if (num != null) {
            string = context.getString(num.intValue());
        } else {
            string = null;
        }
        // Unlike num and num3, a null num2 falls back to a fixed resource string, so this slot is
        // never null.
        if (num2 == null) {
            string2 = context.getString(2131951774);
        } else {
            string2 = context.getString(num2.intValue());
        }
        String str3 = string2;
        if (num3 != null) {
            string3 = context.getString(num3.intValue());
        } else {
            string3 = null;
        }
        dialogBuilder.info = new DialogInfo(null, str, str2, string, str3, string3, 1);
        return dialogBuilder;
    }

    /**
     * Each count gets its own plural phrase only when it is above zero. If either count is zero, a
     * one-argument format is used with whichever phrase exists; otherwise a two-argument format
     * joins both. Example: i = 3, i2 = 0 gives the first plural phrase for 3 in the single format.
     * With both zero, that format receives null.
     */
    public static String formatCountMessage(Context context, int i, int i2) {
        String quantityString;
        String str;
        String string;
        if (i > 0) {
            quantityString = context.getResources().getQuantityString(2131820555, i, Integer.valueOf(i));
        } else {
            quantityString = null;
        }
        if (i2 > 0) {
            str = context.getResources().getQuantityString(2131820566, i2, Integer.valueOf(i2));
        } else {
            str = null;
        }
        if (i == 0 || i2 == 0) {
            // When the first count is zero, the second phrase takes its place as the single
            // argument.
            if (i == 0) {
                quantityString = str;
            }
            string = context.getString(2131951811, quantityString);
            Intrinsics.checkNotNull(string);
        } else {
            string = context.getString(2131951810, quantityString, str);
            Intrinsics.checkNotNull(string);
        }
        return string;
    }

    /**
     * Bit 4 of i drops str, and bit 16 drops num2, so the default button text from buildDialog is
     * used. Example: i = 20 clears both. The third resource id is always null, and the built
     * request is posted as SHOW.
     */
    public static void showMessageDialog(DialogType dialogType, String message, String str, Integer num, Integer num2, int i) {
        String str2;
        Integer num3;
        // Bits of i select default values for omitted arguments.
        if ((i & 4) != 0) {
            str2 = null;
        } else {
            str2 = str;
        }
        if ((i & 16) != 0) {
            num3 = null;
        } else {
            num3 = num2;
        }
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        Intrinsics.checkNotNullParameter(message, "message");
        // message is passed to buildDialog as its first text.
        BroadcastRegistry.INSTANCE.postEvent(DialogV2Event.SHOW, new DataEvent(buildDialog(dialogType, message, str2, num, num3, null).build()));
    }

    /**
     * Uses a plural resource so the message agrees with the count i, and it passes a fixed
     * resource id for the button.
     */
    public static void showUnsupportedAutoRemove(int i) {
        DialogType dialogType = DialogType.NOTIFY_UNSUPPORTED_AUTO_REMOVE;
        Context context = Logger.appContext;
        Intrinsics.checkNotNull(context);
        String quantityString = context.getResources().getQuantityString(2131820565, i, Integer.valueOf(i));
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        showNotifyDialog(dialogType, quantityString, Integer.valueOf(2131951791));
    }

    public static void showUnsupportedReselect() {
        DialogType dialogType = DialogType.NOTIFY_UNSUPPORTED_RESELECT;
        Context context = Logger.appContext;
        Intrinsics.checkNotNull(context);
        String string = context.getString(2131952219);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        showNotifyDialog(dialogType, string, Integer.valueOf(2131951791));
    }

    /**
     * Shows a notice with one button whose label comes from num, or from a default resource when
     * num is null. The second text and the other two button slots stay null.
     */
    public static void showNotifyDialog(DialogType dialogType, String str, Integer num) {
        String string;
        DialogBuilder dialogBuilder = new DialogBuilder(dialogType);
        String str2 = null;
        if (num == null) {
            Context context = Logger.appContext;
            Intrinsics.checkNotNull(context);
            string = context.getString(2131951809);
        } else {
            Context context2 = Logger.appContext;
            Intrinsics.checkNotNull(context2);
            string = context2.getString(num.intValue());
        }
        // str2 is always null here, so the notice has only the message text.
        dialogBuilder.info = new DialogInfo(null, str, str2, string, null, null, 53);
        DialogRequest build = dialogBuilder.build();
        BroadcastRegistry.INSTANCE.postEvent(DialogV2Event.SHOW, new DataEvent(build));
    }

    /**
     * Sets only a DialogConfig and no DialogInfo, so the request carries no texts.
     */
    public static void showSpinnerDialog(DialogType dialogType) {
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        BroadcastRegistry registry = BroadcastRegistry.INSTANCE;
        DialogV2Event dialogV2Event = DialogV2Event.SHOW;
        DialogBuilder dialogBuilder = new DialogBuilder(dialogType);
        dialogBuilder.config = new DialogConfig(0, 0, 27, false);
        DialogRequest build = dialogBuilder.build();
        registry.postEvent(dialogV2Event, new DataEvent(build));
    }

    /**
     * Sends progress through broadcast on an event made for this dialog type, not through
     * postEvent on SHOW. i and i2 are the current and total counts, and i3 is the percentage.
     */
    public static void showProgressUpdate(DialogType dialogType, int i, int i2, int i3, String filePath) {
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        // -1 means the percentage is computed from the current and total counts.
        if (i3 == -1) {
            // Float division keeps the fraction. Example: 3 of 12 gives 0.25 * 100 = 25. With i2 =
            // 0 the float result is infinite (or NaN when i is also 0), and the int cast yields
            // Integer.MAX_VALUE or 0.
            i3 = (int) (((float) i) / ((float) i2) * 100);
        }
        BroadcastRegistry.INSTANCE.broadcast(new DialogV2Event(dialogType), new PdfPageRequest(filePath, i, i2, i3));
    }

    /**
     * Puts the total count in the bundle under "total_count". It takes two dimension sizes for the
     * config and uses a default DialogInfo when none is given. It tolerates a missing context by
     * using 0 for sizes and empty strings for texts, and then posts SHOW.
     */
    public void showCountDialog(DialogType dialogType, int i, DialogInfo dialogInfo) {
        Integer num;
        int i2;
        Integer num2;
        int i3;
        Resources resources;
        Resources resources2;
        Resources resources3;
        String str;
        String str2 = null;
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        Logger.info(this, "a", "show dialog");
        BroadcastRegistry registry = BroadcastRegistry.INSTANCE;
        DialogV2Event dialogV2Event = DialogV2Event.SHOW;
        DialogBuilder dialogBuilder = new DialogBuilder(dialogType);
        Bundle bundle = new Bundle();
        bundle.putInt("total_count", i);
        dialogBuilder.bundle = bundle;
        Context context = Logger.appContext;
        // Either size falls back to 0 when the context or its resources are unavailable.
        if (context != null && (resources3 = context.getResources()) != null) {
            num = Integer.valueOf(resources3.getDimensionPixelSize(2131165319));
        } else {
            num = null;
        }
        if (num != null) {
            i2 = num.intValue();
        } else {
            i2 = 0;
        }
        Context context2 = Logger.appContext;
        if (context2 != null && (resources2 = context2.getResources()) != null) {
            num2 = Integer.valueOf(resources2.getDimensionPixelSize(2131165318));
        } else {
            num2 = null;
        }
        if (num2 != null) {
            i3 = num2.intValue();
        } else {
            i3 = 0;
        }
        dialogBuilder.config = new DialogConfig(i2, i3, 3, false);
        // The default info is built only when the caller supplies none, so a passed DialogInfo is
        // used as is.
        if (dialogInfo == null) {
            Context context3 = Logger.appContext;
            if (context3 != null && (resources = context3.getResources()) != null) {
                str = resources.getString(2131952085);
            } else {
                str = null;
            }
            if (str == null) {
                str = "";
            }
            Context context4 = Logger.appContext;
            if (context4 != null) {
                Resources resources4 = context4.getResources();
                if (resources4 != null) {
                    str2 = resources4.getString(2131951774);
                }
            }
            if (str2 == null) {
                str2 = "";
            }
            dialogInfo = new DialogInfo(null, str, null, null, str2, null, 45);
        }
        dialogBuilder.info = dialogInfo;
        DialogRequest build = dialogBuilder.build();
        registry.postEvent(dialogV2Event, new DataEvent(build));
    }

    /** The builder of a dialog of the type with these texts (see buildDialog). */
    public static DialogBuilder createDialog(DialogType dialogType, String str, String str2, Integer num, Integer num2, Integer num3) {
        return buildDialog(dialogType, str, str2, num, num2, num3);
    }

    /**
     * showCountDialog called on the class, as the Kotlin services write it (the count boxed, as
     * the class form takes it); it goes through instance.
     */
    public static void showCountDialog(DialogType dialogType, Integer count, DialogInfo dialogInfo) {
        // Unboxing throws NullPointerException when count is null.
        instance.showCountDialog(dialogType, count.intValue(), dialogInfo);
    }

    /** Shows the dialog type's progress (spinner) dialog. */
    public static void show(DialogType dialogType) {
        showSpinnerDialog(dialogType);
    }

    /** Shows a notice of the dialog type with the message and the default button. */
    public static void showDialog(DialogType dialogType, String message, Object extra) {
        // extra is used as the button resource id only when it is an Integer; any other value,
        // including null, gives the default button.
        showNotifyDialog(dialogType, message, extra instanceof Integer ? (Integer) extra : null);
    }

    /** showMessageDialog with the defaults mask of its Kotlin default arguments (see there). */
    public static void showMessageDialog$default(DialogType dialogType, String message, String str, Integer num, Integer num2, int defaultsMask) {
        // Passes the mask through unchanged, so its bits 4 and 16 drop str and num2.
        showMessageDialog(dialogType, message, str, num, num2, defaultsMask);
    }
}
