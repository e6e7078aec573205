// Stand-in for the Samsung Cloud/AI service SDK's speech-to-text task (com.samsung.android.sdk.scs, which
// talks to an on-device AI service, not served). Its static methods are internal lambda bodies of the SDK
// that the app's merged dispatch classes call under R8 names; without the service they do nothing.
package com.samsung.android.sdk.scs.ai.asr.tasks;

public class SttRecognitionTask {
    public static void b(SttRecognitionTask task, String text) {
    }
}
