/*
 * Thumbnail row holder whose component list and click handling depend on a kind. Kind 0 is the
 * recover row built by the adapter factory's kind 0, and kind 1 is the row used alongside section
 * headers. Other kinds either add to the base holder's components or replace them. Only kind 0
 * installs its own row click, which goes through the type 0 action bundle to the listener's
 * onItemClick.
 */
package app.assistant.action;

import kotlin.collections.CollectionsKt;

import android.view.View;

import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import common.ItemSelectionListener;

import component.HolderComponent;
import component.ModeComponent;
import component.ThumbnailComponent;
import component.TypedComponent;

import app.adapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;
import media.MediaItemProvider;

import util.ViewUtils;

public final class ThumbnailSectionItem extends holder.BaseViewHolder {
    public final int kind;

    public ThumbnailSectionItem(androidx.viewbinding.ViewBinding viewBinding, int kind) {
        super(viewBinding, 3);
        this.kind = kind;
    }

    @Override
    public final List createComponents() {
        switch (this.kind) {
            case 0:
                // Kind 0 replaces the base components entirely with one mode component and one
                // typed component.
                return CollectionsKt.listOf(new HolderComponent[]{new ModeComponent(0), new TypedComponent(1)});
            case 1: {
                // The base list is copied into a new mutable list, so a typed component can be
                // appended after the base ones without altering the base list.
                List arrayList = CollectionsKt.toMutableList(super.createComponents());
                arrayList.add(new TypedComponent(4));
                return arrayList;
            }
            case 2: {
                List arrayList2 = CollectionsKt.toMutableList(super.createComponents());
                arrayList2.add(new TypedComponent(3));
                return arrayList2;
            }
            default: {
                // The default kind ignores the base components and uses a small thumbnail plus
                // three typed components.
                ThumbnailKind thumbnailKind = ThumbnailKind.SMALL;
                Intrinsics.checkNotNullParameter(thumbnailKind, "thumbKind");
                return CollectionsKt.listOf(new HolderComponent[]{new ThumbnailComponent(thumbnailKind), new TypedComponent(1), new TypedComponent(2), new TypedComponent(5)});
            }
        }
    }

    @Override
    public void bind(MediaItemProvider mediaItemProvider, ItemSelectionListener listener) {
        switch (this.kind) {
            case 0: {
                MediaItem mediaItem = (MediaItem) mediaItemProvider;
                super.bind(mediaItem, listener);
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                // Set after the base bind. A click passes the listener, this holder and the item
                // to the type 0 action, which does nothing when the listener is null.
                ViewUtils.setOnClickAction(view, new RecoveryCoroutine(listener, this, mediaItem, 0));
                return;
            }
            default:
                super.bind(mediaItemProvider, listener);
                return;
        }
    }
}
