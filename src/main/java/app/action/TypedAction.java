/*
 * Serves seven selection actions through one class, chosen by the int type. The types are 0 PDF, 1
 * compare, 2 reduce, 3 rotate, 4 clipper, 5 print, and any other value watermark. Each override
 * switches on type. After base-class filtering, execute checks the selection and reports empty,
 * unsupported or over-limit items with dialogs or toasts. It then broadcasts the list to the
 * matching init event and either logs the entry point or, for print, starts PrintActivity. Types 5
 * and the default call super.execute before reading dataList; every other type calls it
 * afterwards.
 */
package app.action;

import app.assistant.action2.IxbeRixInitDataEvent;
import app.assistant.action2.PrintInitDataEvent;
import app.assistant.action2.ResizeInitData;
import app.assistant.action2.RotateInitData;
import app.assistant.action2.SavePdfInitData;
import app.assistant.action2.StickerInitData;
import app.assistant.action2.ItemListEvent;
import app.assistant.action2.WatermarkInitData;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import com.samsung.android.gallery.assistant.app.activity.print.PrintActivity;
import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.DialogType;

import java.util.List;

import app.command.CommandHandler;
import app.broadcast.BroadcastRegistry;
import app.dialog4.AssistantDialogs;
import app.util2.Logger;
import navigation.stack.FragmentHolder;
import usecase.BaseUseCase;
import analytics.EntryPointLookup;
import media.MediaItem;
import androidx.navigation.fragment.NavHostFragment;

public final class TypedAction extends BaseDataFilter {
    /**
     * Fixed at construction; any value outside 0 to 5, including negatives, falls into the
     * watermark branch of every switch.
     */
    public final int type;

    public TypedAction(int type) {
        super();
        this.type = type;
    }

    @Override
    public final ActionItem getItemFilter() {
        switch (this.type) {
            case 0:
                return ActionItem.PDF;
            case 1:
                return ActionItem.COMPARE;
            case 2:
                return ActionItem.REDUCE;
            case 3:
                return ActionItem.ROTATE;
            case 4:
                return ActionItem.CLIPPER;
            case 5:
                return ActionItem.PRINTF;
            default:
                return ActionItem.WATERMARK;
        }
    }

    @Override
    public int getMaxCount() {
        switch (this.type) {
            case 4:
                return 20;
            default:
                return super.getMaxCount();
        }
    }

    @Override
    public final boolean isRootFilter() {
        switch (this.type) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return false;
            case 4:
                return false;
            case 5:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void execute(CommandHandler handler) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(handler, "handler");
                // PDF: an empty list shows the reselect dialog and nothing is broadcast. Otherwise
                // the auto-remove notice appears only when no item exceeded the limit, and the
                // list is broadcast either way.
                List result0 = this.dataList;
                int unsupportedCount0 = this.unsupportedCount;
                int exceededCount0 = this.exceededLimitCount;
                Intrinsics.checkNotNullParameter(result0, "result");
                if (result0.isEmpty()) {
                    AssistantDialogs.showUnsupportedReselect();
                } else {
                    if (unsupportedCount0 > 0 && exceededCount0 <= 0) {
                        AssistantDialogs.showUnsupportedAutoRemove(unsupportedCount0);
                    }

                    BroadcastRegistry.INSTANCE.broadcast(SavePdfInitData.INSTANCE, new ItemListEvent(this.dataList));
                    FragmentHolder holder = handler.fragment;
                    if (holder != null) {
                        EntryPointLookup.logEvent(NavHostFragment.findNavController(holder),
                                ActionItem.PDF.getIconRes());
                    }
                }

                super.execute(handler);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(handler, "handler");
                // Compare needs exactly two items. Any other count, such as 1 or 3, shows a toast
                // and broadcasts nothing.
                if (this.dataList.size() != 2) {
                    Toast.makeText(handler.context, "Need to select 2 photos to start comparing.", Toast.LENGTH_SHORT).show();
                    super.execute(handler);
                    break;
                } else {
                    MediaItem item1 = (MediaItem)this.dataList.get(0);
                    MediaItem item2 = (MediaItem)this.dataList.get(1);
                    // Both width and height must match exactly, so 1920x1080 against 1080x1920 is
                    // rejected with the size toast.
                    if (item1.width == item2.width && item1.height == item2.height) {
                        // This path broadcasts IxbeRixInitDataEvent, not the CompareInitDataEvent
                        // that CompareAction uses.
                        BroadcastRegistry.INSTANCE.broadcast(IxbeRixInitDataEvent.INSTANCE, new ItemListEvent(this.dataList));
                        FragmentHolder holder = handler.fragment;
                        if (holder != null) {
                            EntryPointLookup.logEvent(NavHostFragment.findNavController(holder),
                                    ActionItem.COMPARE.getIconRes());
                        }

                        super.execute(handler);
                        break;
                    } else {
                        Toast.makeText(handler.context, "Cannot compare 2 images that are not the same size", Toast.LENGTH_SHORT).show();
                        super.execute(handler);
                        break;
                    }
                }
            case 2:
                Intrinsics.checkNotNullParameter(handler, "handler");
                // Reduce: same flow as PDF, except that the auto-remove notice appears whenever
                // the unsupported count is positive, without regard to the over-limit count.
                List result2 = this.dataList;
                int unsupportedCount = this.unsupportedCount;
                Intrinsics.checkNotNullParameter(result2, "result");
                if (result2.isEmpty()) {
                    AssistantDialogs.showUnsupportedReselect();
                } else {
                    if (unsupportedCount > 0) {
                        AssistantDialogs.showUnsupportedAutoRemove(unsupportedCount);
                    }

                    BroadcastRegistry.INSTANCE.broadcast(ResizeInitData.INSTANCE, new ItemListEvent(this.dataList));
                    FragmentHolder holder = handler.fragment;
                    if (holder != null) {
                        EntryPointLookup.logEvent(NavHostFragment.findNavController(holder),
                                ActionItem.REDUCE.getIconRes());
                    }
                }

                super.execute(handler);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(handler, "handler");
                // Rotate follows the reduce flow but broadcasts RotateInitData.
                List result = this.dataList;
                int unsupportedCount2 = this.unsupportedCount;
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.isEmpty()) {
                    AssistantDialogs.showUnsupportedReselect();
                } else {
                    if (unsupportedCount2 > 0) {
                        AssistantDialogs.showUnsupportedAutoRemove(unsupportedCount2);
                    }

                    BroadcastRegistry.INSTANCE.broadcast(RotateInitData.INSTANCE, new ItemListEvent(this.dataList));
                    FragmentHolder holder = handler.fragment;
                    if (holder != null) {
                        EntryPointLookup.logEvent(NavHostFragment.findNavController(holder),
                                ActionItem.ROTATE.getIconRes());
                    }
                }

                super.execute(handler);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(handler, "handler");
                List result7 = this.dataList;
                int unsupportedCount7 = this.unsupportedCount;
                // Clipper shows at most one notice. With unsupported 2 and exceeded 0, the
                // auto-remove dialog appears. With exceeded 3, only the limit dialog appears,
                // whatever the unsupported count is.
                int exceededCount = this.exceededLimitCount;
                Intrinsics.checkNotNullParameter(result7, "result");
                if (result7.isEmpty()) {
                    AssistantDialogs.showUnsupportedReselect();
                } else {
                    if (unsupportedCount7 > 0 && exceededCount <= 0) {
                        AssistantDialogs.showUnsupportedAutoRemove(unsupportedCount7);
                    } else if (exceededCount > 0) {
                        DialogType type = DialogType.NOTIFY_CLIPPER_LIMIT_OVER;
                        Context context = Logger.appContext;
                        Intrinsics.checkNotNull(context);
                        // Both format arguments are the fixed cap of 20 returned by getMaxCount
                        // for this type.
                        String message = context.getString(2131951786, 20, 20);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        AssistantDialogs.showNotifyDialog(type, message, null);
                    }

                    BroadcastRegistry.INSTANCE.broadcast(StickerInitData.INSTANCE, new ItemListEvent(this.dataList));
                    FragmentHolder holder = handler.fragment;
                    if (holder != null) {
                        EntryPointLookup.logEvent(NavHostFragment.findNavController(holder),
                                ActionItem.CLIPPER.getIconRes());
                    }
                }

                super.execute(handler);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(handler, "handler");
                // Print calls super.execute first, so the checks below read the lists as the base
                // step leaves them.
                super.execute(handler);
                List result8 = this.dataList;
                int unsupportedCount8 = this.unsupportedCount;
                int exceededCount8 = this.exceededLimitCount;
                Intrinsics.checkNotNullParameter(result8, "result");
                if (result8.isEmpty()) {
                    AssistantDialogs.showUnsupportedReselect();
                } else {
                    if (unsupportedCount8 > 0 && exceededCount8 <= 0) {
                        // Print reports unsupported items with a toast instead of a dialog. No
                        // toast is shown when the app context is null, and a missing Resources
                        // object or a null string falls back to an empty message.
                        Context context = Logger.appContext;
                        if (context != null) {
                            Resources resources = context.getResources();
                            String message;
                            // The unsupported count both selects the plural form and fills the
                            // format argument.
                            if (resources == null || (message = resources.getQuantityString(2131820565, unsupportedCount8, unsupportedCount8)) == null) {
                                message = "";
                            }

                            BaseUseCase.showToast(context, message);
                        }
                    }

                    BroadcastRegistry.INSTANCE.broadcast(PrintInitDataEvent.INSTANCE, new ItemListEvent(this.dataList));
                    // Print starts PrintActivity from the handler's activity, with a default
                    // Intent, and does not log an analytics event. When activity is null, the
                    // broadcast still happens but no screen opens.
                    Context activity = handler.activity;
                    if (activity != null) {
                        Intent intent = new Intent(activity, PrintActivity.class);
                        activity.startActivity(intent);
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(handler, "handler");
                // Watermark also calls super.execute first, then follows the rotate flow with
                // WatermarkInitData.
                super.execute(handler);
                List result3 = this.dataList;
                int unsupportedCount3 = this.unsupportedCount;
                Intrinsics.checkNotNullParameter(result3, "result");
                if (result3.isEmpty()) {
                    AssistantDialogs.showUnsupportedReselect();
                } else {
                    if (unsupportedCount3 > 0) {
                        AssistantDialogs.showUnsupportedAutoRemove(unsupportedCount3);
                    }

                    BroadcastRegistry.INSTANCE.broadcast(WatermarkInitData.INSTANCE, new ItemListEvent(this.dataList));
                    FragmentHolder holder = handler.fragment;
                    if (holder != null) {
                        EntryPointLookup.logEvent(NavHostFragment.findNavController(holder),
                                ActionItem.WATERMARK.getIconRes());
                    }
                }
        }
    }

    /** filterDataList's result as fields: the supported items, the unsupported count, the over-limit count. */
    public final tuple.Trio filterSupported(List items) {
        return tuple.Trio.of(filterDataList(items));
    }
}
