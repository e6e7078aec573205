package component;

import assistant.holder.OverlayViewHolder;

/**
 * Overlay part of a list row; type picks the overlay (the OverlayViewHolder kinds: 1 is the check
 * box, the others badges and marks).
 */
public class TypedComponent extends OverlayViewHolder implements HolderComponent {

    public TypedComponent(int type) {
        super(type);
    }
}
