/*
 * Holds the current watermark settings and keeps the list state, the preview and the stored
 * preferences in step with them. The constructor reads the saved JSON, repairs it or replaces it
 * with defaults, and passes it to applySettings. That is the single path every change takes: it
 * publishes the new info and properties, renders the preview bitmap, hands both to the
 * WatermarkListViewModel that createState builds, and saves them. applyAction filters a chosen
 * media list, and renderPreview draws a watermark at a size the caller gives.
 */
package app.watermark.edit;

import kotlin.Triple;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import watermark.model.Alignment;
import watermark.model.FrameColor;
import watermark.model.Gravity;
import watermark.model.LineSpacing;
import watermark.model.RotationDirection;
import watermark.model.WatermarkFrameInfo;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;
import watermark.model.WordSpacing;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Size;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import feature.Feature;

import java.util.ArrayList;
import java.util.List;

import app.assistant3.ActionViewModel;
import app.assistant3.AssistantListAdapter;
import app.dialog4.AssistantDialogs;
import app.homeaction.ActionIndexPreferences;
import app.action.TypedAction;
import callback.DragCallback;
import app.frame.WatermarkFactory;

public final class WatermarkSettingsViewModel extends ActionViewModel {
    public final MutableLiveData settingsInfo;
    public final MutableLiveData settingsProperties;
    public final MutableLiveData<Bitmap> previewBitmap;
    public final ActionIndexPreferences settingsStore;
    /** The same LiveData as settingsInfo and settingsProperties (the names the style dialog reads). */
    public final MutableLiveData watermarkInfo;
    public final MutableLiveData watermarkProperties;
    /** The same LiveData again, as the watermark screen's repeat switch (ClickHandler kind 8) reads them. */
    public final MutableLiveData infoData;
    public final MutableLiveData propertiesData;

    public WatermarkSettingsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        // applySettings replaces these starting values at the end of the constructor, before any
        // observer can attach.
        WatermarkInfo row = DragCallback.defaultInfo();
        this.settingsInfo = new MutableLiveData(row);

        WordSpacing lineSpacing = WordSpacing.CENTER;
        LineSpacing spacing = LineSpacing.CENTER;
        Alignment verticalAlignment = Alignment.LEFT;
        Gravity horizontalAlignment = Gravity.BOT;
        RotationDirection direction = RotationDirection.RIGHT;

        WatermarkProperties properties = new WatermarkProperties(false, verticalAlignment, horizontalAlignment, direction, lineSpacing, spacing);
        this.settingsProperties = new MutableLiveData(properties);

        // Null until the constructor's applySettings renders the first preview; onCleared recycles
        // whatever bitmap it then holds.
        this.previewBitmap = new MutableLiveData(null);
        // These are aliases, not copies: observing any of these names sees every setValue made
        // through settingsInfo or settingsProperties.
        this.watermarkInfo = this.settingsInfo;
        this.watermarkProperties = this.settingsProperties;
        this.infoData = this.settingsInfo;
        this.propertiesData = this.settingsProperties;
        this.settingsStore = new ActionIndexPreferences(application, 10);

        // applySettings writes to the same key, so the last saved settings come back here.
        String savedJson = app.prefs.BasePreferences.getString(this.settingsStore, "WATERMARK_SETTINGS");

        WatermarkSetting savedSettings;
        try {
            if (TextUtils.isEmpty(savedJson)) {
                // Nothing saved yet, so the defaults are used.
                savedSettings = WatermarkSetting.createDefault();
            } else {
                Gson gson = new Gson();
                savedSettings = (WatermarkSetting) gson.fromJson(savedJson, WatermarkSetting.class);
                // Gson returns null for a JSON null. This check then throws, and the catch below
                // falls back to the defaults.
                Intrinsics.checkNotNull(savedSettings);

                WatermarkInfo savedInfo = savedSettings.a;
                WatermarkSetting fallbackSettings = WatermarkSetting.createDefault();

                // Settings saved without a frame color take the default one.
                WatermarkFrameInfo frameInfo = savedInfo.frame;
                // Example: saved JSON that has a frame but no frameColor gets the default frame
                // color here. JSON with no frame at all throws NullPointerException on this read
                // and ends in the catch.
                if (frameInfo.frameColor == null) {
                    FrameColor fallbackColor = fallbackSettings.a.frame.frameColor;
                    Intrinsics.checkNotNullParameter(fallbackColor, "<set-?>");
                    frameInfo.frameColor = fallbackColor;
                }

                // When the frame feature is off, a saved frame watermark is switched off, so the
                // list's support filter keeps every item.
                if (!Feature.SUPPORT_FRAME_WATERMARK.isEnabled()) {
                    savedInfo.frame.enabled = false;
                }
            }

        } catch (Exception e) {
            // Any failure while parsing or repairing, including malformed JSON, falls back to the
            // defaults instead of failing construction.
            e.printStackTrace();
            savedSettings = WatermarkSetting.createDefault();
        }

        // Besides publishing the settings, this writes them back, so repaired values replace the
        // stored JSON.
        applySettings(savedSettings.a, savedSettings.b);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ((ArrayList) ((WatermarkListViewModel) this.state).items).clear();

        // The preview bitmap is recycled once this view model is cleared, so no view may draw it
        // afterwards.
        Bitmap bitmap = (Bitmap) this.previewBitmap.getValue();
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    @Override
    public final AssistantListAdapter createState() {
        // Each cast of state to WatermarkListViewModel in this class depends on this return type.
        return new WatermarkListViewModel();
    }

    @Override
    public final List applyAction(ActionItem actionItem, List currentList) {
        Intrinsics.checkNotNullParameter(actionItem, "actionItem");
        Intrinsics.checkNotNullParameter(currentList, "list");

        // filterDataList returns the kept items, an exceeded count and an unsupported count; the
        // kept list and the exceeded count decide which dialog appears.
        TypedAction action = new TypedAction(6);
        Triple result = action.filterDataList(currentList);

        List filteredList = (List) result.getFirst();
        int exceededCount = ((Number) result.getSecond()).intValue();
        int unsupportedCount = ((Number) result.getThird()).intValue();

        Intrinsics.checkNotNullParameter(filteredList, "result");

        // Example: an empty result shows only the reselect dialog, even when the exceeded count is
        // positive. A non-empty result with an exceeded count of 3 shows the auto-remove dialog
        // for 3.
        if (filteredList.isEmpty()) {
            AssistantDialogs.showUnsupportedReselect();
        } else if (exceededCount > 0) {
            AssistantDialogs.showUnsupportedAutoRemove(exceededCount);
        }

        return filteredList;
    }

    public final Bitmap renderPreview(WatermarkInfo watermarkInfo, WatermarkProperties watermarkProperties, Size size) {
        Intrinsics.checkNotNullParameter(watermarkInfo, "info");
        Intrinsics.checkNotNullParameter(watermarkProperties, "properties");

        WatermarkFactory factory = WatermarkFactory.INSTANCE;
        Application context = this.application;

        Intrinsics.checkNotNullParameter(context, "context");

        // Unlike applySettings, which renders through createForPreview at the fixed preview size,
        // this draws at the size the caller passes.
        return factory.createWatermark(context, null, size, watermarkInfo, watermarkProperties, true, true);
    }

    public final void applySettings(WatermarkInfo info, WatermarkProperties properties) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(properties, "properties");

        // LiveData.setValue throws IllegalStateException off the main thread, so applySettings and
        // every caller of it must run there.
        this.settingsInfo.setValue(info);
        this.settingsProperties.setValue(properties);

        Object infoValue = this.settingsInfo.getValue();
        Intrinsics.checkNotNull(infoValue);
        WatermarkInfo latestInfo = (WatermarkInfo) infoValue;

        Object propsValue = this.settingsProperties.getValue();
        Intrinsics.checkNotNull(propsValue);
        WatermarkProperties latestProps = (WatermarkProperties) propsValue;

        // The preview is square: both sides take the WATERMARK_PREVIEW thumbnail size.
        ThumbnailKind kind = ThumbnailKind.WATERMARK_PREVIEW;
        int width = kind.getSize();
        int height = kind.getSize();
        Size previewSize = new Size(width, height);

        Bitmap previewBitmap = WatermarkFactory.createForPreview(this.application, previewSize, latestInfo, latestProps, true, 32);

        this.previewBitmap.setValue(previewBitmap);

        WatermarkListViewModel viewModel = (WatermarkListViewModel) this.state;
        viewModel.getClass();
        // The list view model shares these objects by reference, so its per-item rendering changes
        // the same info this view model publishes.
        viewModel.watermarkInfo = info;
        viewModel.watermarkProperties = properties;
        // Cached item previews were drawn with the old settings, so they are dropped and rendered
        // again on demand.
        viewModel.thumbnailCache.recycleAll();

        ((SupportListMutableLiveData) viewModel.listState.liveData).refresh();

        Object currentInfoValue = this.settingsInfo.getValue();
        Intrinsics.checkNotNull(currentInfoValue);
        WatermarkInfo currentInfo = (WatermarkInfo) currentInfoValue;

        Object currentPropsValue = this.settingsProperties.getValue();
        Intrinsics.checkNotNull(currentPropsValue);
        WatermarkProperties currentProps = (WatermarkProperties) currentPropsValue;

        // Gson writes the fields under the keys a and b, which the constructor's fromJson reads
        // back.
        WatermarkSetting setting = new WatermarkSetting(currentInfo, currentProps);

        // The logo bitmap is not stored with the settings.
        currentInfo.logo.bitmap = null;

        // Clearing logo.bitmap above also changes the live settings object, after the preview was
        // already rendered with it.
        String jsonString = new Gson().toJson(setting);
        Intrinsics.checkNotNull(jsonString);

        ActionIndexPreferences prefs = this.settingsStore;
        prefs.getClass();

        SharedPreferences prefsInstance = (SharedPreferences) ((Lazy) prefs.lazyPreferences).getValue();
        SharedPreferences.Editor editor = prefsInstance.edit();

        editor.putString("WATERMARK_SETTINGS", jsonString);
        // apply writes to disk asynchronously, but the in-memory preferences hold the new value at
        // once.
        editor.apply();
    }

    /** The edit list's data (the list state). */
    public final AssistantListAdapter getEditListData() {
        return this.state;
    }

    /** Applies (re-renders, refreshes and saves) new settings. */
    public final void update(WatermarkInfo info, WatermarkProperties properties) {
        applySettings(info, properties);
    }

    /** The current watermark properties (settingsProperties' value). */
    public final WatermarkProperties getProperties() {
        return (WatermarkProperties) this.settingsProperties.getValue();
    }

    /** Saves the settings a dialog edited (applySettings: re-render, refresh and store). */
    public final void saveWatermark(WatermarkInfo info, WatermarkProperties properties) {
        applySettings(info, properties);
    }
}
