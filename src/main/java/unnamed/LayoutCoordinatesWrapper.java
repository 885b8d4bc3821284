/*
 * Exposes a lookahead placeable as a Coordinates object, forwarding most queries to its
 * coordinator and adjusting them by offsetFromRoot. positionIn does the core work. Between two
 * wrappers it measures through their common ancestor, or through each tree's root when there is
 * none; for any other Coordinates it goes via the root. Positions are packed longs with x in the
 * high 32 bits and y in the low 32, holding either ints or float bits, and int results are
 * converted to float bits before they are returned.
 */
package unnamed;

public final class LayoutCoordinatesWrapper implements Coordinates {
   public LookaheadPlaceable nodeCoordinator;

   @Override
   public boolean isAttached() {
      // Attachment is read from the coordinator's tail node rather than from the placeable.
      return this.nodeCoordinator.coordinator.getTail().attached;
   }

   @Override
   public void transformToScreen(float[] matrix) {
      this.nodeCoordinator.coordinator.transformToScreen(matrix);
   }

   @Override
   public long positionIn(Coordinates source, long relativeToSource) {
      LookaheadPlaceable delegate = this.nodeCoordinator;
      if (source instanceof LayoutCoordinatesWrapper) {
         LookaheadPlaceable sourceDelegate = ((LayoutCoordinatesWrapper) source).nodeCoordinator;
         LayoutCoordinator sourceCoordinator = sourceDelegate.coordinator;
         sourceCoordinator.onCoordinatesUsed();
         LookaheadPlaceable ancestor = delegate.coordinator.findCommonAncestor(sourceCoordinator).getLookaheadPlaceable();
         if (ancestor != null) {
            // The result is the source's position in the ancestor plus the source-local offset,
            // minus this node's position in the ancestor. For example, source at (10,20) with
            // offset (1,3) and this node at (4,5) gives (7,18).
            long offset = IntOffsetMath.minus(IntOffsetMath.plus(sourceDelegate.positionRelativeTo(ancestor, false), MathUtils.round(relativeToSource)), delegate.positionRelativeTo(ancestor, false));
            // Converts the integer offset into a packed float offset.
            return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                  | Float.floatToRawIntBits((int) (offset & 4294967295L)) & 4294967295L;
         }
         // With no common lookahead ancestor, each side is placed against its own root plus that
         // root's position, and the coordinators wrapping the two roots resolve the rest.
         LookaheadPlaceable sourceRoot = MutableStateFactory.findRoot(sourceDelegate);
         long sourcePosition = IntOffsetMath.plus(IntOffsetMath.plus(sourceDelegate.positionRelativeTo(sourceRoot, false), sourceRoot.position), MathUtils.round(relativeToSource));
         LookaheadPlaceable root = MutableStateFactory.findRoot(delegate);
         long offset = IntOffsetMath.minus(sourcePosition, IntOffsetMath.plus(delegate.positionRelativeTo(root, false), root.position));
         long relativePosition = (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
               | Float.floatToRawIntBits((int) (offset & 4294967295L)) & 4294967295L;
         // Both roots must have a wrapping coordinator; a null here fails at getClass.
         LayoutCoordinator rootParent = root.coordinator.wrappedBy;
         rootParent.getClass();
         LayoutCoordinator sourceRootParent = sourceRoot.coordinator.wrappedBy;
         sourceRootParent.getClass();
         return rootParent.positionIn(sourceRootParent, relativePosition);
      }
      // For another kind of Coordinates, the code takes this node's position in the root's
      // lookahead coordinates, subtracts the root's own position, and adds the source's position
      // measured from the root's parent coordinator, or from the root coordinator when there is no
      // parent.
      LookaheadPlaceable root = MutableStateFactory.findRoot(delegate);
      LayoutCoordinator rootCoordinator = root.coordinator;
      long position = this.positionIn(root.coordinates, relativeToSource);
      long rootPosition = root.position;
      long offset = FloatBitsKt.minus(position,
            (long) Float.floatToRawIntBits((int) (rootPosition >> 32)) << 32
            | Float.floatToRawIntBits((int) (rootPosition & 4294967295L)) & 4294967295L);
      // The root must be attached; otherwise StateChecks.fail is called with the message.
      if (!rootCoordinator.getTail().attached) {
         StateChecks.fail("LayoutCoordinate operations are only valid when isAttached is true");
      }
      rootCoordinator.onCoordinatesUsed();
      LayoutCoordinator parent = rootCoordinator.wrappedBy;
      return FloatBitsKt.plus(offset, (parent != null ? parent : rootCoordinator).positionIn(source, 0L));
   }

   @Override
   public void transformFrom(Coordinates source, float[] matrix) {
      this.nodeCoordinator.coordinator.transformFrom(source, matrix);
   }

   @Override
   public BoundsResult localBoundingBoxOf(Coordinates source, boolean clipBounds) {
      return this.nodeCoordinator.coordinator.localBoundingBoxOf(source, clipBounds);
   }

   @Override
   public long size() {
      Placeable placeable = this.nodeCoordinator;
      // Width goes in the high 32 bits and height in the low 32; for example, 100 by 40 packs as
      // (100L << 32) | 40.
      return (long) placeable.width << 32 | placeable.height & 4294967295L;
   }

   @Override
   public long windowToLocal(long position) {
      long offset = this.offsetFromRoot();
      return this.nodeCoordinator.coordinator.windowToLocal(FloatBitsKt.plus(position, offset));
   }

   /**
    * The gap between this node's position relative to the root measured through the lookahead
    * placeables and its position measured through the coordinators; the conversion methods below
    * add it so their results match the lookahead placement.
    */
   public final long offsetFromRoot() {
      LookaheadPlaceable delegate = this.nodeCoordinator;
      LookaheadPlaceable root = MutableStateFactory.findRoot(delegate);
      return FloatBitsKt.minus(this.positionIn(root.coordinates, 0L), delegate.coordinator.positionIn(root.coordinator, 0L));
   }

   @Override
   public long localToWindow(long position) {
      return this.nodeCoordinator.coordinator.localToWindow(FloatBitsKt.plus(position, this.offsetFromRoot()));
   }

   @Override
   public long localToRoot(long position) {
      // Here the offset is added after the coordinator's conversion, whereas the window
      // conversions add it to the input first.
      return FloatBitsKt.plus(this.nodeCoordinator.coordinator.localToRoot(position), this.offsetFromRoot());
   }

   @Override
   public long windowToLocalPosition(long position) {
      return this.nodeCoordinator.coordinator.windowToLocalPosition(FloatBitsKt.plus(position, this.offsetFromRoot()));
   }

   @Override
   public Coordinates parentLayoutCoordinates() {
      if (!this.isAttached()) {
         StateChecks.fail("LayoutCoordinate operations are only valid when isAttached is true");
      }
      // The parent is taken from the layout node's outer coordinator; null is returned at the top
      // of the tree or when that parent has no lookahead placeable.
      LayoutCoordinator parent = this.nodeCoordinator.coordinator.layoutNode.nodes.outerCoordinator.wrappedBy;
      if (parent != null) {
         LookaheadPlaceable parentDelegate = parent.getLookaheadPlaceable();
         if (parentDelegate != null) {
            return parentDelegate.coordinates;
         }
      }
      return null;
   }

   @Override
   public long localPositionOf(Coordinates source, long relativeToSource) {
      return this.positionIn(source, relativeToSource);
   }

   @Override
   public long rootToLocal(long position) {
      return FloatBitsKt.plus(this.nodeCoordinator.coordinator.rootToLocal(position), this.offsetFromRoot());
   }
}
