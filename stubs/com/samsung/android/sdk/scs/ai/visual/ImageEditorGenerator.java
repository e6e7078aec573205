// Stand-in for the Samsung Cloud/AI service SDK's generative image feature ImageEditorGenerator
// (com.samsung.android.sdk.scs, which talks to an on-device AI service, not served). Its static methods are
// internal lambda bodies of the SDK that the app's merged dispatch classes call under R8 names; without the
// service they do nothing.
package com.samsung.android.sdk.scs.ai.visual;

import com.samsung.android.sdk.scs.base.tasks.Task;

public class ImageEditorGenerator {
    public static void a(ImageEditorGenerator generator, Task<?> task) {
    }
}
