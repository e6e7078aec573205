/*
 * A single Consumer whose integer kind, set at construction, chooses what accept does with the
 * stored target and the argument. Kinds 0 to 2 do their work inline: adding a decoded frame to a
 * shared result list, syncing a preference title and installing a preference change listener. The
 * other kinds pass target and argument on to static methods of other classes, or send a buffer on
 * a channel. Both values are cast without checks, so their types must match the kind.
 */
package transcode;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.preference.Preference;

import com.samsung.android.motionphoto.utils.functional.WrapVSWEnginePlugin;
import com.samsung.android.sdk.scs.ai.asr.tasks.SttRecognitionTask;
import com.samsung.android.sdk.scs.ai.language.Corrector;
import com.samsung.android.sdk.scs.ai.language.EmojiAugmentor;
import com.samsung.android.sdk.scs.ai.language.Extractor;
import com.samsung.android.sdk.scs.ai.language.SmartCoverer;
import com.samsung.android.sdk.scs.ai.language.SmartReplyer;
import com.samsung.android.sdk.scs.ai.language.Suggester;
import com.samsung.android.sdk.scs.ai.language.SuggesterForExternal;
import com.samsung.android.sdk.scs.ai.language.Summarizer;
import com.samsung.android.sdk.scs.ai.language.ToneConverter;
import com.samsung.android.sdk.scs.ai.language.WritingComposer;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;
import com.samsung.android.sum.core.buffer.MediaBuffer;
import com.samsung.android.sum.core.channel.BufferChannel;
import com.samsung.android.sum.core.descriptor.MFDescriptor;
import com.samsung.android.sum.core.descriptor.ParallelDescriptor;
import com.samsung.android.sum.core.filter.MediaFilter;
import com.samsung.android.sum.core.filter.MediaFilterPlaceHolder;
import com.samsung.android.sum.core.filter.NNFWFilterGroup;
import com.samsung.android.sum.core.filter.NNFilter;
import com.samsung.android.sum.core.filter.PluginDecorateFilter;
import com.samsung.android.sum.core.filter.collection.BufferedConveyorFilter;
import com.samsung.android.sum.core.filter.collection.ParallelDNCFilter;
import com.samsung.android.sum.core.filter.collection.ParallelSharedFilter;
import com.samsung.android.sum.core.functional.ExecuteDelegator;
import com.samsung.android.sum.core.message.Response;
import com.samsung.android.sum.core.service.RemoteServiceProxy;
import com.samsung.android.sum.core.types.SplitType;

import java.util.function.Consumer;

import prefs.PreferenceListener;
import sync.DecodedFrame;
import sync.SyncResultList;

public final class DispatchConsumer implements Consumer {
    /**
     * Fixed at construction, so each object always runs the same branch of accept.
     */
    public final int kind;
    /**
     * The captured value each branch casts to its own type; for kind 0 it may be null.
     */
    public final Object target;

    public DispatchConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object arg) {
        int kind = this.kind;
        Object captured = this.target;
        // Each case returns at once, so exactly one branch runs per call. A target or argument of
        // the wrong type fails with ClassCastException at its cast.
        switch (kind) {
            case 0:
                DecodedFrame decodedFrame = (DecodedFrame) captured;
                SyncResultList syncResultList = (SyncResultList) arg;
                // Adding under the list's lock keeps this add from interleaving with other callers
                // that lock the same list. A null frame is not added.
                synchronized (syncResultList) {
                    if (decodedFrame != null) {
                        syncResultList.items.add(decodedFrame);
                    }
                }
                return;
            case 1:
                String title = (String) captured;
                Preference preference = (Preference) arg;
                // These Kotlin checks throw NullPointerException naming the parameter when either
                // value is null.
                Intrinsics.checkNotNullParameter(title, "$title");
                Intrinsics.checkNotNullParameter(preference, "pref");
                // TextUtils.equals compares by content and treats two nulls as equal, so the title
                // is set only when it differs from the current one.
                if (!TextUtils.equals(title, preference.getTitle())) {
                    preference.setTitle(title);
                    return;
                }
                return;
            case 2:
                PreferenceListener preferenceListener = (PreferenceListener) captured;
                Preference listenedPreference = (Preference) arg;
                Intrinsics.checkNotNullParameter(preferenceListener, "$l");
                Intrinsics.checkNotNullParameter(listenedPreference, "pref");
                // The listener is given only the preference, not the new value. It returns true,
                // which tells androidx to accept and store the change.
                listenedPreference.setOnPreferenceChangeListener((p, v) -> { preferenceListener.onPreferenceChanged(p); return true; });
                return;
            // Kinds 3 to 25 only forward, passing the target first and the argument second to each
            // static method.
            case 3:
                WrapVSWEnginePlugin.b((WrapVSWEnginePlugin) captured, (Context) arg);
                return;
            case 4:
                SttRecognitionTask.b((SttRecognitionTask) captured, (String) arg);
                return;
            case 5:
                com.samsung.android.sdk.scs.ai.asr_6_0.tasks.SttRecognitionTask.a((com.samsung.android.sdk.scs.ai.asr_6_0.tasks.SttRecognitionTask) captured, (String) arg);
                return;
            case 6:
                ParallelDescriptor.b((Pair) captured, (MFDescriptor) arg);
                return;
            case 7:
                ParallelDescriptor.d((SplitType) captured, (MFDescriptor) arg);
                return;
            case 8:
                MediaFilterPlaceHolder.a((MediaFilterPlaceHolder) captured, (Consumer) arg);
                return;
            case 9:
                NNFWFilterGroup.c((NNFWFilterGroup) captured, (MediaFilter) arg);
                return;
            case 10:
                NNFilter.g((NNFilter) captured, (Consumer) arg);
                return;
            case 11:
                PluginDecorateFilter.a((ExecuteDelegator) captured, (MediaFilter) arg);
                return;
            case 12:
                BufferedConveyorFilter.b((BufferedConveyorFilter) captured, (MediaFilter) arg);
                return;
            case 13:
                ParallelDNCFilter.a((ParallelDNCFilter) captured, (MediaFilter) arg);
                return;
            // The media buffer is sent on the channel held as the target.
            case 14:
                ((BufferChannel) captured).send((MediaBuffer) arg);
                return;
            case 15:
                ParallelSharedFilter.b((ParallelSharedFilter) captured, (MediaFilter) arg);
                return;
            case 16:
                RemoteServiceProxy.b((RemoteServiceProxy) captured, (Response) arg);
                return;
            case 17:
                Corrector.c((Corrector) captured, (LlmServiceObserver2) arg);
                return;
            case 18:
                EmojiAugmentor.a((EmojiAugmentor) captured, (LlmServiceObserver2) arg);
                return;
            case 19:
                Extractor.a((Extractor) captured, (LlmServiceObserver2) arg);
                return;
            case 20:
                SmartCoverer.a((SmartCoverer) captured, (LlmServiceObserver2) arg);
                return;
            case 21:
                SmartReplyer.a((SmartReplyer) captured, (LlmServiceObserver2) arg);
                return;
            case 22:
                Suggester.c((Suggester) captured, (LlmServiceObserver2) arg);
                return;
            case 23:
                SuggesterForExternal.b((SuggesterForExternal) captured, (LlmServiceObserver2) arg);
                return;
            case 24:
                Summarizer.e((Summarizer) captured, (LlmServiceObserver2) arg);
                return;
            case 25:
                ToneConverter.a((ToneConverter) captured, (LlmServiceObserver2) arg);
                return;
            // Any kind outside 0 to 25, not just 26, lands here, so the target must then be a
            // WritingComposer.
            default:
                WritingComposer.a((WritingComposer) captured, (LlmServiceObserver2) arg);
                return;
        }
    }
}
