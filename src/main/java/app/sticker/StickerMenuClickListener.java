/*
 * Click handler for the sticker selection screen. Type 0 logs the selected count and asks the
 * fragment to confirm a copy. Any other type logs the count and opens a popup menu whose titles
 * reflect how many stickers are selected.
 */
package app.sticker;

import android.content.Context;
import android.view.View;

import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.model.StickerAction;
import com.samsung.android.gallery.assistant.app.ui.edit.sticker.StickerFragment;

import app.assistant.adapter.ViewEventListener;
import app.assistant.support.AnalyticsLogger;

import androidx.appcompat.view.menu.MenuPopupHelper;

import androidx.appcompat.widget.PopupMenu;

public final class StickerMenuClickListener implements View.OnClickListener {
    public final int switching_field;
    public final StickerFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.switching_field) {
            case 0:
                StickerFragment stickerFragment = this.fragment;
                AnalyticsLogger.INSTANCE.postLogWithDetail("401", "4013", String.valueOf(((StickerListModel) stickerFragment.getViewModel().listModel).getSelectedItems().size()));
                stickerFragment.confirmStickerAction(StickerAction.COPY);
                return;
            default:
                StickerFragment stickerFragment2 = this.fragment;
                AnalyticsLogger.INSTANCE.postLogWithDetail("401", "4014", String.valueOf(((StickerListModel) stickerFragment2.getViewModel().listModel).getSelectedItems().size()));
                Context context = stickerFragment2.requireContext();
                // The clicked view is required, because it anchors the popup and supplies the
                // offsets.
                kotlin.jvm.internal.Intrinsics.checkNotNull(it);
                PopupMenu popup = new PopupMenu(context, it);
                androidx.appcompat.view.SupportMenuInflater inflater = new androidx.appcompat.view.SupportMenuInflater(context);
                androidx.appcompat.view.menu.MenuBuilder menuBuilder = (androidx.appcompat.view.menu.MenuBuilder) popup.getMenu();
                inflater.inflate(R.menu.menu_selection_sticker, menuBuilder);
                // The count is read again here for the plural titles; in English, for example, 1
                // and 5 pick the one and other forms of each plural.
                int size = ((StickerListModel) stickerFragment2.getViewModel().listModel).getSelectedItems().size();
                menuBuilder.findItem(R.id.action_selected_sticker).setTitle(stickerFragment2.getResources().getQuantityString(R.plurals.sticker_title_selected_format, size));
                menuBuilder.findItem(R.id.action_delete_selected).setTitle(stickerFragment2.getResources().getQuantityString(R.plurals.sticker_menu_delete, size));
                // Menu item clicks go to a ViewEventListener of type 9 bound to the fragment.
                popup.setOnMenuItemClickListener(new ViewEventListener(9, stickerFragment2));
                // Example: a 48 px wide, 40 px tall anchor gives xOffset -48 in left-to-right
                // layouts and 48 in right-to-left ones, with yOffset 40.
                int baseWidth = -it.getWidth();
                int yOffset = it.getHeight();
                // Mirror the horizontal offset for right-to-left layouts.
                int xOffset = it.getLayoutDirection() == 1 ? -baseWidth : baseWidth;
                // The menu is shown through a new MenuPopupHelper anchored at the clicked view,
                // using the menu built above.
                MenuPopupHelper helper = new MenuPopupHelper(context, menuBuilder, it);
                // When it is showing nothing is shown again.
                if (!helper.isShowing()) {
                    helper.show(xOffset, yOffset);
                    return;
                }
                return;
        }
    }

    public StickerMenuClickListener(StickerFragment fragment, int type) {
        super();
        this.switching_field = type;
        this.fragment = fragment;
    }
}
