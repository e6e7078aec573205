/*
 * Handles taps in the watermark style dialog's option lists. One class serves three lists, chosen
 * by the handler number given at construction: 0 sets the alignment, 1 the gravity and any other
 * value the rotation direction. Each accepted tap writes the tapped enum into the dialog's
 * WatermarkProperties, logs the change, marks the item as selected in the adapter and refreshes
 * the option views, in that order.
 */
package app.watermark;

import android.view.View;

import app.adapter.RecyclerItemCallback;

import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.dialog.WatermarkStyleDialog;

import app.assistant.support.AnalyticsLogger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import watermark.model.Alignment;
import watermark.model.Gravity;
import watermark.model.RotationDirection;
import watermark.model.WatermarkProperties;

public final class WatermarkItemClickListener implements RecyclerItemCallback {
    /**
     * Picks the branch in onItemClick; every value other than 0 and 1 takes the rotation-direction
     * path.
     */
    public final int $handler;
    public final WatermarkStyleDialog $this_apply;
    public final WatermarkOptionAdapter $adapter;

    public WatermarkItemClickListener(WatermarkStyleDialog watermarkStyleDialog, WatermarkOptionAdapter watermarkOptionAdapter, int handler) {
        this.$handler = handler;
        this.$this_apply = watermarkStyleDialog;
        this.$adapter = watermarkOptionAdapter;
    }

    @Override
    public void onItemAction(int position, Object obj, RecyclerItemAction recyclerItemAction, View view) {
        switch (this.$handler) {
            case 0:
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public void onItemClick(int position, View view, Object obj) {
        switch (this.$handler) {
            case 0: {
                Alignment item = (Alignment) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                WatermarkStyleDialog watermarkStyleDialog = this.$this_apply;
                // Alignment and gravity apply only while repeat is off; with repeat on, the tap is
                // ignored and the selection does not move.
                if (!watermarkStyleDialog.getWatermarkOptions().repeat) {
                    WatermarkProperties properties = watermarkStyleDialog.getWatermarkOptions();
                    properties.alignment = item;
                    WatermarkStyleDialog.logPositionChange(watermarkStyleDialog);
                    // Properties are written before the adapter and views update, so the refresh
                    // reads the new value.
                    this.$adapter.setSelectedItem(item);
                    watermarkStyleDialog.updateOptionViews();
                }
                return;
            }
            case 1: {
                Gravity item2 = (Gravity) obj;
                Intrinsics.checkNotNullParameter(item2, "item");
                WatermarkStyleDialog watermarkStyleDialog2 = this.$this_apply;
                if (!watermarkStyleDialog2.getWatermarkOptions().repeat) {
                    WatermarkProperties properties2 = watermarkStyleDialog2.getWatermarkOptions();
                    properties2.gravity = item2;
                    WatermarkStyleDialog.logPositionChange(watermarkStyleDialog2);
                    this.$adapter.setSelectedItem(item2);
                    watermarkStyleDialog2.updateOptionViews();
                }
                return;
            }
            default: {
                RotationDirection item3 = (RotationDirection) obj;
                Intrinsics.checkNotNullParameter(item3, "item");
                WatermarkStyleDialog watermarkStyleDialog3 = this.$this_apply;
                // Rotation direction is the reverse case: it changes only while repeat is on.
                if (watermarkStyleDialog3.getWatermarkOptions().repeat) {
                    WatermarkProperties properties3 = watermarkStyleDialog3.getWatermarkOptions();
                    properties3.rotationDirection = item3;
                    RotationDirection direction = watermarkStyleDialog3.getWatermarkOptions().rotationDirection;
                    String detail;
                    // Maps the stored direction to an analytics detail code: RIGHT gives "0", LEFT
                    // "1" and NORMAL "2"; any other constant throws NoWhenBranchMatchedException.
                    switch (direction) {
                        case RIGHT:
                            detail = "0";
                            break;
                        case LEFT:
                            detail = "1";
                            break;
                        case NORMAL:
                            detail = "2";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    AnalyticsLogger.INSTANCE.postLogWithDetail("503", "5031", detail);
                    this.$adapter.setSelectedItem(item3);
                    watermarkStyleDialog3.updateOptionViews();
                }
                return;
            }
        }
    }
}
