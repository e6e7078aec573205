// Stand-in for the Samsung Cloud/AI service SDK's LLM service observer (com.samsung.android.sdk.scs, which
// talks to an on-device AI service, not served).
package com.samsung.android.sdk.scs.ai.language.service;

public interface LlmServiceObserver2 {
}
