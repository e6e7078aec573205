/*
 * Adapts a range of small callbacks into one Kotlin Function1, so each call site can hand over a
 * single object. The creator supplies a case number and up to two captured values. invoke later
 * receives the event value and routes it to the branch for that case. Some branches drive UI
 * state: language pack downloads, the selection bar and the select-all checkbox. One branch
 * answers a duplicate check between two diff items. The rest forward results to a listener, a
 * consumer or a ProcessCallback, and all effects land on the captured objects or the argument,
 * never on this object.
 */
package app.assistant.bridge;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.assistant.databinding.AssistantListBinding2;
import app.assistant.databinding.CheckBoxActionBindingBase;

import view.ViewUtils;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.samsung.android.gallery.assistant.app.ui.edit.recover.RecoverFragment;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;
import com.samsung.android.gallery.assistant.common.model.IDiff;
import com.samsung.android.sdk.scs.base.tasks.Task;
import com.samsung.android.vexfwk.imagetranslation.LanguagePackInstaller;
import com.samsung.android.vexfwk.imagetranslation.VexFwkLanguagePackInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.adapter2.BaseListAdapter;

import app.adapter.ItemEventType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.assistant.action.EditFragmentActionHandler;
import app.assistant.action.RecoverActionHandler;
import handler.ActionHandler;
import navigation.stack.FragmentHolder;
import app.recover.RecoverStore;
import app.recover.RecoverViewModel;

import app.assistant3.AssistantListAdapter;

import service.C2paServiceClient;
import app.util2.Logger;
import scheduler.DelayedTask;

import app.media.task.TaskListener;
import app.assistant.process.ProcessCallback;
import data.AppData;
import app.saver.BurstSaveTask;
import app.transcode.VideoTranscodeTask;
import app.transcode.WatermarkVideoTask;
import app.transcode2.TranscodeJob;
import app.transcode2.TranscodingRequest;

/**
 * One Function1 implementation that serves eleven unrelated callbacks. caseId picks the branch
 * in invoke, and the meaning and type of capture and extra depend entirely on that branch. A
 * mismatched pair fails with ClassCastException only when invoke runs.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int caseId;
    /**
     * First captured value, for example the language pack info list in case 0 or the DelayedTask
     * in case 6.
     */
    public final Object capture;
    /**
     * Second captured value; in the ProcessCallback cases it is the string passed as the second
     * argument of onComplete.
     */
    public final Object extra;

    /**
     * Argument order is capture, caseId, extra, which differs from the field order; swapping obj
     * and obj2 still compiles, but the casts fail once invoke runs. super(1) records an arity of
     * one argument.
     */
    public DispatchLambda(Object obj, int i, Object obj2) {
        super(1);
        this.caseId = i;
        this.capture = obj;
        this.extra = obj2;
    }

    /**
     * Every branch casts obj to its own expected type. Branches with nothing to return give
     * Unit.INSTANCE, and an unknown caseId gives null.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                String argument = (String) obj;
                Iterable infos = (List) this.capture;
                // Pre-sizes the list to the collection's size, or to 10 when infos is not a
                // Collection.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(infos, 10));
                for (VexFwkLanguagePackInfo info : (Iterable<VexFwkLanguagePackInfo>) infos) {
                    arrayList.add(info.getLanguagePackCode());
                }
                // Duplicates are dropped in first-seen order, so infos with codes a, b, a give [a,
                // b].
                List codes = CollectionsKt.distinct(arrayList);
                Context context = (Context) this.extra;
                // More than two distinct codes open the download screen with the full list; two or
                // fewer are requested directly as one comma-joined string, so [a, b] becomes
                // "a,b".
                if (codes.size() > 2) {
                    LanguagePackInstaller installer = new LanguagePackInstaller(context);
                    ArrayList<String> target = new ArrayList<>();
                    CollectionsKt.toCollection(codes, target);
                    installer.goToLangPackDownload(target);
                } else {
                    LanguagePackInstaller installer = new LanguagePackInstaller(context);
                    // A limit of -1 means no truncation, so the "..." marker is never appended.
                    String joined = CollectionsKt.joinToString(codes, ",", "", "", -1, "...", null);
                    // argument has to be non-null only on this path; the path for more than two
                    // codes never reads it.
                    Intrinsics.checkNotNull(argument);
                    installer.requestLangPackDownload(joined, argument);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list2 = (List) obj;
                AssistantListBinding2 assistantListBinding2 = (AssistantListBinding2) this.capture;
                LinearLayout linearLayout = assistantListBinding2.container;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "bottomAction");
                // Visibility of the bottom action container is updated from whether the received
                // selection list is empty.
                ViewUtils.updateVisibility(linearLayout, list2.isEmpty(), 0.0f, 0.0f, 14);
                BaseListAdapter baseListAdapter = ((RecoverActionHandler) this.extra).adapter;
                // The adapter may be unset, and then only the bottom bar changes.
                if (baseListAdapter != null) {
                    baseListAdapter.notifyItemEvent(ItemEventType.SELECTED_CHANGE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List list3 = (List) obj;
                CheckBoxActionBindingBase checkBoxActionBindingBase = (CheckBoxActionBindingBase) this.capture;
                CompoundButton compoundButton = checkBoxActionBindingBase.mCheckBox;
                ActionHandler editFragmentActionHandler = (EditFragmentActionHandler) this.extra;
                // The checkbox mirrors whether everything is selected in the store reached through
                // the host fragment, its view model and its adapter; a host that is not a
                // RecoverFragment makes the cast throw.
                compoundButton.setChecked(((RecoverStore) ((RecoverViewModel) ((FragmentHolder) (RecoverFragment) editFragmentActionHandler.getHost()).getViewModel()).adapter).isAllSelected());
                Context context = editFragmentActionHandler.requireContext();
                // The title is a string resource formatted with the number of items in the
                // received list.
                String string = context.getString(2131951803, new Object[]{Integer.valueOf(list3.size())});
                checkBoxActionBindingBase.mTitle.setText(string);
                return Unit.INSTANCE;
            }
            case 4: {
                IDiff iDiff = (IDiff) obj;
                Intrinsics.checkNotNull(iDiff);
                ((AssistantListAdapter) this.capture).getClass();
                return AssistantListAdapter.isDuplicate((IDiff) this.extra, iDiff);
            }
            case 5: {
                Task task = (Task) obj;
                Intrinsics.checkNotNullParameter(task, "result");
                com.samsung.android.visual.ai.sdkcommon.o_2 service = (com.samsung.android.visual.ai.sdkcommon.o_2) task.getResult();
                // A null result is not treated as an error: it is logged under the client's tag,
                // and the consumer is not called.
                if (service != null) {
                    ((Consumer) this.capture).accept(service);
                } else {
                    C2paServiceClient client = (C2paServiceClient) this.extra;
                    Logger.log(client, client.tag, "getC2paService return null");
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The throwable's value is not read; the pending runnable is removed from the
                // DelayedTask's handler in every case.
                Throwable th = (Throwable) obj;
                ((DelayedTask) this.capture).handler.removeCallbacks((Runnable) this.extra);
                return Unit.INSTANCE;
            }
            case 9: {
                TaskListener taskListener = (TaskListener) obj;
                Intrinsics.checkNotNullParameter(taskListener, "it");
                // capture becomes the first onFailed argument and extra the TranscodeError.
                taskListener.onFailed((String) this.capture, (TranscodeError) this.extra);
                return Unit.INSTANCE;
            }
            case 10: {
                ProcessCallback processCallback = (ProcessCallback) obj;
                Intrinsics.checkNotNullParameter(processCallback, "it");
                // Reports completion with the captured AppData's file path and true as the third
                // argument.
                processCallback.onComplete(((AppData) this.capture).filePath, (String) this.extra, true);
                return Unit.INSTANCE;
            }
            case 11: {
                ProcessCallback processCallback2 = (ProcessCallback) obj;
                Intrinsics.checkNotNullParameter(processCallback2, "it");
                String filePath = ((AppData) this.capture).filePath;
                // Progress is narrowed to int by the cast before it is reported along with the
                // captured file path.
                processCallback2.onProgress((int) ((BurstSaveTask) this.extra).progress, filePath);
                return Unit.INSTANCE;
            }
            case 12: {
                ProcessCallback processCallback3 = (ProcessCallback) obj;
                Intrinsics.checkNotNullParameter(processCallback3, "it");
                int requestCode = WatermarkVideoTask.REQUEST_CODE;
                // The reported path is the output path of the watermark task's inner
                // VideoTranscodeTask.
                processCallback3.onComplete(((VideoTranscodeTask) ((WatermarkVideoTask) this.capture).transcodeTask).outputPath, (String) this.extra, true);
                return Unit.INSTANCE;
            }
            case 16: {
                ProcessCallback processCallback4 = (ProcessCallback) obj;
                Intrinsics.checkNotNullParameter(processCallback4, "it");
                int requestCode = TranscodeJob.REQUEST_CODE;
                // Like case 12, but it reads the output path from the TranscodeJob's request and
                // passes false as the third argument.
                processCallback4.onComplete(((TranscodingRequest) ((TranscodeJob) this.capture).request).outputPath, (String) this.extra, false);
                return Unit.INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
