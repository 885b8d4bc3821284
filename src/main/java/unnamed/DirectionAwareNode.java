/*
 * A delegating layout node that keeps one ChildNode in step with its parameters and with the
 * resolved layout direction. It also delegates to a node taken from startSource or endSource,
 * depending on reversed. updateParams accepts new parameters, onAttach creates the ChildNode once,
 * onLayoutChanged reacts when the direction flips, and onThemeChanged rebuilds the delegate when
 * the theme changes. ensureTarget is the shared step that attaches the chosen source's node and
 * records it in pendingJob. The rebuild paths undelegate that same reference before calling
 * ensureTarget again.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DirectionAwareNode extends DelegatingNode implements DatabaseHandle, LayoutDirectionAware {
    public AlignmentValue alignment;
    public boolean reversed;
    public boolean enabled;
    public Alignment2 density;
    public LayoutSource startSource;
    /**
     * Created once in onAttach, and afterwards only updated, never replaced.
     */
    public ChildNode pendingNode;
    /**
     * The source node currently delegated to, or null. Every rebuild undelegates it before
     * replacing it.
     */
    public NodeRef pendingJob;
    public CoroutineEmitter padding;
    public MeasurePolicy measurePolicy;
    public LayoutSource endSource;
    public Orientation orientation;
    /**
     * Caches the last isLtr() result. onLayoutChanged compares against it to detect a change in
     * direction.
     */
    public boolean rtl;
    /**
     * The last theme value seen. onThemeChanged compares against it to skip rebuilds when the
     * theme is unchanged.
     */
    public ThemeSource themeSource;

    @Override
    public final boolean shouldDrawBackground() {
        return false;
    }

    @Override
    public final void onLayoutChanged() {
        boolean isLtr = isLtr();
        // Only a change in the computed direction triggers work. updateParams then receives the
        // node's own current values, so only the parts that depend on direction change.
        if (this.rtl != isLtr) {
            this.rtl = isLtr;
            MeasurePolicy measurePolicy = this.measurePolicy;
            Orientation orientation = this.orientation;
            boolean z = this.reversed;
            updateParams(z ? this.endSource : this.startSource, this.padding, this.density, orientation, measurePolicy, this.alignment, z, this.enabled);
        }
    }

    @Override
    public final void onAttach() {
        // The direction is resolved first, so the ChildNode is built with it.
        this.rtl = isLtr();
        ensureTarget();
        // The null check keeps a re-attach from creating a second ChildNode.
        if (this.pendingNode == null) {
            ChildNode childNode = new ChildNode(this.reversed ? this.endSource : this.startSource, this.padding, this.density, this.orientation, this.measurePolicy, this.alignment, this.enabled, this.rtl);
            delegate(childNode);
            this.pendingNode = childNode;
        }
    }

    @Override
    public final void onDetach() {
        NodeRef nodeRef = this.pendingJob;
        if (nodeRef != null) {
            // pendingJob is not cleared here, so on a later attach ensureTarget re-delegates the
            // same node if its owner is detached.
            undelegate(nodeRef);
        }
    }

    @Override
    public final void onThemeChanged() {
        ThemeSource themeSource = (ThemeSource) ComposeTags.currentLocal(this, ThemeLocals.THEME);
        // An equal theme value returns early and leaves the delegates untouched.
        if (Checks.equal(themeSource, this.themeSource)) {
            return;
        }
        this.themeSource = themeSource;
        // With endSource cleared, a reversed node gets no source node from the ensureTarget call
        // below.
        this.endSource = null;
        NodeRef nodeRef = this.pendingJob;
        if (nodeRef != null) {
            undelegate(nodeRef);
        }
        this.pendingJob = null;
        ensureTarget();
        ChildNode childNode = this.pendingNode;
        if (childNode != null) {
            MeasurePolicy measurePolicy = this.measurePolicy;
            Orientation orientation = this.orientation;
            LayoutSource layoutSource = this.reversed ? this.endSource : this.startSource;
            boolean z = this.enabled;
            boolean z2 = this.rtl;
            childNode.update(layoutSource, this.padding, this.density, orientation, measurePolicy, this.alignment, z, z2);
        }
    }

    /**
     * When pendingJob is null, picks the source that matches reversed and delegates to its node
     * unless that node's owner is already attached, then records the node in pendingJob. When no
     * source is set, nothing is delegated. When pendingJob is already set, it is re-delegated only
     * if its owner is detached.
     */
    public final void ensureTarget() {
        NodeRef nodeRef = this.pendingJob;
        if (nodeRef == null) {
            // Before the source lookup, a reversed node also registers an EnsureTargetLambda that
            // refers back to this node.
            if (this.reversed) {
                EnsureTargetLambda ensureTargetLambda = new EnsureTargetLambda((byte) 15);
                ensureTargetLambda.owner = this;
                VarHandle.storeStoreFence();
                Lists.register(this, ensureTargetLambda);
            }
            LayoutSource layoutSource = this.reversed ? this.endSource : this.startSource;
            if (layoutSource != null) {
                LayoutModifier layoutModifier = layoutSource.node;
                if (layoutModifier.owner.attached) {
                    return;
                }
                delegate(layoutModifier);
                this.pendingJob = layoutModifier;
                return;
            }
            return;
        }
        if (((LayoutModifier) nodeRef).owner.attached) {
            return;
        }
        delegate(nodeRef);
    }

    /**
     * Returns Ltr before attach and uses the coordinator's direction after attach. A vertical
     * orientation always counts as left-to-right. For example, a vertical Rtl node returns true,
     * and only a horizontal Rtl node returns false.
     */
    public final boolean isLtr() {
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        if (this.attached) {
            layoutDirection = SeerrUi.requireNodeCoordinator(this).layoutDirection;
        }
        return layoutDirection != LayoutDirection.Rtl || this.orientation == Orientation.Vertical;
    }

    public final void updateParams(LayoutSource layoutSource, CoroutineEmitter coroutineEmitter, Alignment2 alignment2, Orientation orientation, MeasurePolicy measurePolicy, AlignmentValue alignmentValue, boolean z, boolean z2) {
        boolean z3;
        this.measurePolicy = measurePolicy;
        this.orientation = orientation;
        if (this.reversed != z) {
            this.reversed = z;
            z3 = true;
        } else {
            z3 = false;
        }
        // Only startSource is compared and replaced. The layoutSource argument never changes
        // endSource.
        boolean z4 = !Checks.equal(this.startSource, layoutSource);
        if (z4) {
            this.startSource = layoutSource;
        }
        // The delegate is rebuilt when reversed flipped, or when the start source changed while
        // not reversed. A new start source on a reversed node is stored but leaves the end
        // delegate alone.
        if (z3 || (z4 && !z)) {
            NodeRef nodeRef = this.pendingJob;
            if (nodeRef != null) {
                undelegate(nodeRef);
            }
            this.pendingJob = null;
            ensureTarget();
        }
        this.enabled = z2;
        this.padding = coroutineEmitter;
        this.density = alignment2;
        this.alignment = alignmentValue;
        // The direction is recomputed only after orientation is stored, because isLtr depends on
        // orientation.
        boolean isLtr = isLtr();
        this.rtl = isLtr;
        ChildNode childNode = this.pendingNode;
        if (childNode != null) {
            LayoutSource layoutSource2 = z ? this.endSource : this.startSource;
            childNode.update(layoutSource2, coroutineEmitter, alignment2, orientation, measurePolicy, alignmentValue, z2, isLtr);
        }
    }
}
