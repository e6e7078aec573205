/*
 * Zero-argument action whose kind decides what it does. Kinds 0 and 1 navigate from the fragment
 * to the watermark list or font screen, and kind 2 and every other kind start the watermark
 * service with true or false. Each kind first posts its own analytics event code, then returns
 * Unit.
 */
package app.watermark.edit;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import app.assistant.support.AnalyticsLogger;

import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.ui.edit.watermark.WatermarkFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class WatermarkActionFunction extends Lambda implements Function0 {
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
                // Uses the NavController of the NavHost that holds this fragment, so the fragment
                // must be attached to one.
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);

                int destinationId = R.id.watermarkListFragment;
                Bundle args = new Bundle();

                // A repeated tap can arrive after the first one has already changed the
                // destination. Checking the current destination keeps that tap from reaching
                // navigate, which throws for an id the current destination cannot reach.
                NavDestination currentNode = navController.getCurrentDestination();

                // Navigate only when the current destination offers this action.
                if (currentNode != null && currentNode.getAction(destinationId) != null) {
                    navController.navigate(destinationId, args, null);
                }
                return Unit.INSTANCE;
            case 1:
                AnalyticsLogger.INSTANCE.postLog("501", "5014");
                NavController navController2 = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);

                int destinationId2 = R.id.watermarkFontFragment;
                Bundle args2 = new Bundle();

                NavDestination currentNode2 = navController2.getCurrentDestination();

                // Same guard as kind 0.
                if (currentNode2 != null && currentNode2.getAction(destinationId2) != null) {
                    navController2.navigate(destinationId2, args2, null);
                }
                return Unit.INSTANCE;
            case 2:
                AnalyticsLogger.INSTANCE.postLog("501", "5016");
                WatermarkFragment.startWatermarkService(this.fragment, true);
                return Unit.INSTANCE;
            default:
                AnalyticsLogger.INSTANCE.postLog("501", "5017");
                // Any kind other than 0, 1 or 2 lands here.
                WatermarkFragment.startWatermarkService(this.fragment, false);
                return Unit.INSTANCE;
        }
    }
}
