/*
 * Resolves a constraint widget along one orientation. Start and end anchors hold positions and
 * centerAnchor holds the size. The static helpers map a constraint anchor's target to the matching
 * resolution anchor on the target's owner. The connect helpers link anchors both ways, so each
 * target knows its dependents. resolveDimension computes the size and position once both targets
 * are resolved, and getLimitedSize clamps sizes to the widget's min and max. Subclasses supply the
 * reset, apply and isSolved steps.
 */
package app.layout;

import widgets.ConstraintAnchor;
import widgets.ConstraintWidget;
import widgets.SizeBehavior;

public abstract class DimensionSolver implements SolverRule {

    public ConstraintWidget widget;

    /**
     * Chooses how a MATCH_CONSTRAINT size is computed in resolveDimension, using cases 0 to 3;
     * other values leave the size unresolved.
     */
    public int matchConstraintMode;

    public SizeBehavior sizeBehavior;
    public SupportListData resolvedTarget;
    /**
     * Holds the resolved size for this orientation; resolveDimension fills it and then places the
     * anchors around it.
     */
    public final ResolutionDimension centerAnchor = new ResolutionDimension(this);
    public int margin = 0;
    public boolean isResolved = false;
    public final ResolutionAnchor startAnchor = new ResolutionAnchor(this);
    public final ResolutionAnchor endAnchor = new ResolutionAnchor(this);

    public AnchorType anchorType = AnchorType.NONE;

    public DimensionSolver(ConstraintWidget widget) {
        this.widget = widget;
    }

    /**
     * Records the link in both directions: end becomes a target of start with offset margin, and
     * start becomes a dependent of end.
     */
    public static void connect(ResolutionAnchor start, ResolutionAnchor end, int margin) {
        start.targets.add(end);
        start.offset = margin;
        end.dependents.add(start);
    }

    /**
     * Maps the ordinal of the target's type to the owner's horizontal start or end, or its
     * vertical start, end or baseline anchor; a missing target or any other ordinal gives null.
     */
    public static ResolutionAnchor findTargetAnchor(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget owner = target.owner;
        // Picks the owner's anchor matching the target type, identified by its ordinal
        switch (target.type.ordinal()) {
            case 1 -> {
                return owner.horizontal.startAnchor;
            }
            case 3 -> {
                return owner.horizontal.endAnchor;
            }
            case 2 -> {
                return owner.vertical.startAnchor;
            }
            case 5 -> {
                return owner.vertical.baselineAnchor;
            }
            case 4 -> {
                return owner.vertical.endAnchor;
            }
            default -> {
                return null;
            }
        }
    }

    /**
     * The orientation argument picks the solver (0 horizontal, otherwise vertical), so LEFT or TOP
     * always map to its start and RIGHT or BOTTOM to its end; other types give null.
     */
    public static ResolutionAnchor findOrientationAnchor(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        DimensionSolver solver = orientation == 0 ? target.owner.horizontal : target.owner.vertical;
        switch (target.type) {
            case LEFT:
            case TOP:
                return solver.startAnchor;
            case RIGHT:
            case BOTTOM:
                return solver.endAnchor;
            default:
                return null;
        }
    }

    /**
     * Makes start depend on both end and this solver's centerAnchor. The margin is stored as
     * margin rather than offset, and start is registered as a dependent of end and of the given
     * dimension.
     */
    public final void connectWithMargin(ResolutionAnchor start, ResolutionAnchor end, int margin, ResolutionDimension dimension) {
        start.targets.add(end);
        start.targets.add(centerAnchor);
        start.margin = margin;
        start.dimension = dimension;
        end.dependents.add(start);
        dimension.dependents.add(start);
    }

    public abstract void resetSolverVariables();

    public abstract void applyDirectConstraints();

    public abstract void applyDependentConstraints();

    /**
     * Clamps a size to the min and max for the orientation (0 is width); a max of 0 or below means
     * no cap. With min 50 and max 200, a size of 30 becomes 50 and 300 becomes 200.
     */
    public final int getLimitedSize(int widgetSize, int orientation) {
        int value;
        if (orientation == 0) {
            int val = widget.maxWidth;
            value = Math.max(widget.minWidth, widgetSize);
            if (val > 0) {
                value = Math.min(val, value);
            }
        } else {
            int val = widget.maxHeight;
            value = Math.max(widget.minHeight, widgetSize);
            if (val > 0) {
                value = Math.min(val, value);
            }
        }
        if (value != widgetSize) {
            widgetSize = value;
        }
        return widgetSize;
    }

    /**
     * Returns the resolved size held in centerAnchor, or 0 while it is unresolved.
     */
    public long getResolvedMargin() {
        if (centerAnchor.resolved) {
            return centerAnchor.value;
        }
        return 0;
    }

    public abstract boolean isSolved();

    /**
     * Needs both anchors to map to target anchors and does nothing until both of those are
     * resolved. It then works out the size when needed and positions start and end.
     */
    public final void resolveDimension(ConstraintAnchor startAnchorValue, ConstraintAnchor endAnchorValue,
                                       int orientation) {
        ResolutionAnchor sAnchor = findTargetAnchor(startAnchorValue);
        ResolutionAnchor eAnchor = findTargetAnchor(endAnchorValue);
        if (sAnchor.resolved && eAnchor.resolved) {
            int sAnchorResolvedPosition = sAnchor.value + startAnchorValue.getMargin();
            int eAnchorResolvedPosition = eAnchor.value - endAnchorValue.getMargin();
            // Example: start target 100 with margin 10 gives 110, end target 500 with margin 20
            // gives 480, so the span is 370.
            int wrapDimension = eAnchorResolvedPosition - sAnchorResolvedPosition;
            if (!centerAnchor.resolved && sizeBehavior == SizeBehavior.MATCH_CONSTRAINT) {
                switch (matchConstraintMode) {
                    // Mode 0 fills the span, clamped to min and max.
                    case 0 -> centerAnchor.setValue(getLimitedSize(wrapDimension, orientation));
                    case 1 -> {
                        int removeDimension = getLimitedSize(centerAnchor.wrapSize, orientation);
                        // Mode 1 uses the wrap size, clamped, but never more than the span.
                        centerAnchor.setValue(Math.min(removeDimension, wrapDimension));
                    }
                    case 2 -> {
                        ConstraintWidget parent = widget.dimensionSource;
                        if (parent != null) {
                            ResolutionDimension parentDimension = orientation == 0 ? parent.horizontal.centerAnchor : parent.vertical.centerAnchor;
                            if (parentDimension.resolved) {
                                float ratio = orientation == 0 ? widget.horizontalRatio : widget.verticalRatio;
                                // Mode 2 scales the parent's resolved size by this widget's ratio
                                // and rounds; parent 400 with ratio 0.3 gives 120. If the parent
                                // is unresolved, the size stays unresolved.
                                int parentSize = (int) (0.5f + (float) parentDimension.value * ratio);
                                int limitApplied = getLimitedSize(parentSize, orientation);
                                centerAnchor.setValue(limitApplied);
                            }
                        }
                    }
                    case 3 -> {
                        // When both orientations are in ratio mode, neither one can drive the
                        // other, so the size is left unresolved.
                        if (widget.horizontal.sizeBehavior == SizeBehavior.MATCH_CONSTRAINT && widget.horizontal.matchConstraintMode == 3 && widget.vertical.sizeBehavior == SizeBehavior.MATCH_CONSTRAINT && widget.vertical.matchConstraintMode == 3) {
                            break;
                        }
                        // The size follows the other orientation's resolved size through the dimension ratio
                        ResolutionDimension resolutionDimension = (orientation == 0) ? this.widget.vertical.centerAnchor : this.widget.horizontal.centerAnchor;
                        if (resolutionDimension.resolved) {
                            float ratio = this.widget.dimensionRatio;
                            if (orientation == 1) {
                                // Height is width divided by the ratio and width is ratio times
                                // height, both rounded; ratio 2 with height 100 gives width 200.
                                centerAnchor.setValue((int) (resolutionDimension.value / ratio + 0.5f));
                            } else {
                                centerAnchor.setValue((int) (ratio * resolutionDimension.value + 0.5f));
                            }
                        }
                    }
                }
            }
            // Positions cannot be set without a size, so the method stops here and can be called
            // again later.
            if (!centerAnchor.resolved) {
                return;
            }
            // A size that exactly fills the span places the anchors at the span's ends.
            if (centerAnchor.value == wrapDimension) {
                startAnchor.setValue(sAnchorResolvedPosition);
                endAnchor.setValue(eAnchorResolvedPosition);
            } else {
                float bias = orientation == 0 ? widget.horizontalBias : widget.verticalBias;
                // If both ends share one target, margins are dropped and the item is centered on
                // that point: target 300 and size 100 give 250 to 350.
                if (sAnchor == eAnchor) {
                    sAnchorResolvedPosition = sAnchor.value;
                    eAnchorResolvedPosition = eAnchor.value;
                    bias = 0.5f;
                }
                // The leftover space is split by bias; for span 110 to 480, size 170 and bias 0.5,
                // start is 210 and end is 380.
                startAnchor.setValue((int) (sAnchorResolvedPosition + 0.5f
                        + (eAnchorResolvedPosition - sAnchorResolvedPosition - centerAnchor.value) * bias));
                endAnchor.setValue(startAnchor.value + centerAnchor.value);
            }
        }
    }

}
