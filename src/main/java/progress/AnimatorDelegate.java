/*
 * Base for progress animators with two layouts: kind 0 holds per-segment position and color
 * arrays, while kind 1 reuses those same fields for a DataHandler and a TaskScope, with a
 * DataOwner in owner.
 */
package progress;

import data.DataHandler;
import data.DataOwner;
import key.DataKey;
import task.TaskScope;

public abstract class AnimatorDelegate {
    public abstract void cancelAnimator();

    public abstract DataKey describe();

    @Override
    public String toString() {
        // Kind 1 prints the simple class name and describe(); kind 0 falls back to Object's
        // toString.
        switch (this.kind) {
            case 1:
                return getClass().getSimpleName() + ": " + describe();
            default:
                return super.toString();
        }
    }

    public abstract void init();

    public abstract void registerCallback(AnimationCallback animationCallback);

    public abstract void restartAnimator();

    public abstract void startAnimator();

    public abstract void unregisterCallback();

    public final Object positions;
    public final Object colors;
    // 0: segment positions and colors, 1: owner with handler and scope
    public final int kind;
    /**
     * The segment constructor leaves owner unset, so it must be assigned before subclasses cast it
     * to ProgressDrawable.
     */
    public Object owner;

    public AnimatorDelegate(int segmentCount) {
        this.kind = 0;
        // Two floats per segment, a start and an end fraction; for example, 3 segments give 6
        // positions and 3 colors.
        this.positions = new float[segmentCount * 2];
        this.colors = new int[segmentCount];
    }

    public AnimatorDelegate(DataOwner dataOwner, DataHandler dataHandler, TaskScope taskScope) {
        this.kind = 1;
        this.owner = dataOwner;
        this.positions = dataHandler;
        this.colors = taskScope;
    }
}
