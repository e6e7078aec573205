// Stand-in for the Samsung Cloud/AI service SDK's language feature Corrector (com.samsung.android.sdk.scs,
// which talks to an on-device AI service, not served). Its static methods are internal lambda bodies of the
// SDK that the app's merged dispatch classes call under R8 names; without the service they do nothing.
package com.samsung.android.sdk.scs.ai.language;

import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;
import com.samsung.android.sdk.scs.base.tasks.Task;

public class Corrector {
    public static void b(Corrector target, Task<?> task) {
    }

    public static void c(Corrector target, LlmServiceObserver2 observer) {
    }
}
