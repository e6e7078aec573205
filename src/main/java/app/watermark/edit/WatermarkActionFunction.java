package app.watermark.edit;

import core.Unit;

import app.assistant.util.Lambda;

import functions.OnBackListener;

import android.os.Bundle;

import app.assistant.support.AnalyticsLogger;

import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.WatermarkFragment;

import navigation.NavigationController;
import navigation.NavigationNode;

/**
 * Kinds 0 and 1 open the list and font screens; 2 and 3 start the watermark service with true and
 * false. Each logs its analytics code first.
 */
public final class WatermarkActionFunction extends Lambda implements OnBackListener {
    public final int kind;
    public final WatermarkFragment fragment;

    public WatermarkActionFunction(WatermarkFragment fragment, int id) {
        super(0);
        this.kind = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AnalyticsLogger.INSTANCE.postLog("501", "5013");
                // The controller is looked up on every call, not kept.
                NavigationController navController = com.samsung.context.sdk.samsunganalytics.internal.sender.c.v(this.fragment);

                int destinationId = R.id.watermarkListFragment;
                Bundle args = new Bundle();

                NavigationNode currentNode = navController.getCurrentNode();

                // Navigate only when the current destination offers this action.
                if (currentNode != null && currentNode.findAction(destinationId) != null) {
                    navController.navigate(destinationId, args, null);
                }
                return Unit.INSTANCE;
            case 1:
                AnalyticsLogger.INSTANCE.postLog("501", "5014");
                NavigationController navController2 = com.samsung.context.sdk.samsunganalytics.internal.sender.c.v(this.fragment);

                int destinationId2 = R.id.watermarkFontFragment;
                Bundle args2 = new Bundle();

                NavigationNode currentNode2 = navController2.getCurrentNode();

                // Same guard as kind 0; with no current node nothing happens.
                if (currentNode2 != null && currentNode2.findAction(destinationId2) != null) {
                    navController2.navigate(destinationId2, args2, null);
                }
                return Unit.INSTANCE;
            case 2:
                AnalyticsLogger.INSTANCE.postLog("501", "5016");
                // Logging runs first, so it is recorded even if startWatermarkService throws.
                WatermarkFragment.startWatermarkService(this.fragment, true);
                return Unit.INSTANCE;
            default:
                AnalyticsLogger.INSTANCE.postLog("501", "5017");
                WatermarkFragment.startWatermarkService(this.fragment, false);
                return Unit.INSTANCE;
        }
    }
}
