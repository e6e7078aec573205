// Stand-in for Samsung's LiveTranslation text SDK (a device translation service, not served). Only the
// R8 lambda body the app posts is kept; without the service it does nothing.
package com.samsung.android.livetranslation.text;

public class LiveTranslation {

    /** Background job of the SDK (R8 name); no translation service here. */
    public static void a() {
    }
}
