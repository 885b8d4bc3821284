/*
 * Modifier element that resolves a BoundsRef from its source through the provider and keeps a
 * BoundsNode attached to whatever bounds it currently resolves to.
 */
package unnamed;

final class BoundsElement extends ModifierNodeElement2 {
   public Provider2 source;
   public LayoutProvider provider;

   public BoundsElement() {
   }

   /**
    * Two elements are equal when both source and provider are equal, which matches the fields
    * combined in hashCode.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BoundsElement)) {
         return false;
      } else {
         Provider2 source = this.source;
         BoundsElement element = (BoundsElement) other;
         if (!Checks.areEqual(source, element.source)) {
            return false;
         } else {
            return Checks.areEqual(this.provider, element.provider);
         }
      }
   }

   @Override
   public final LayoutModifier createNode() {
      // The resolved bounds are stored on the node before attach is called with them.
      BoundsRef bounds = this.provider.resolve(this.source);
      BoundsNode node = new BoundsNode();
      node.bounds = bounds;
      node.attach(bounds);
      return node;
   }

   @Override
   public final int hashCode() {
      int hash = this.source.hashCode();
      return hash * 31 + this.provider.hashCode();
   }

   @Override
   public final void updateNode(LayoutModifier modifier) {
      BoundsNode node = (BoundsNode) modifier;
      // Detaches from the previous bounds before storing and attaching the newly resolved ones, so
      // the node is never attached to both.
      BoundsRef bounds = this.provider.resolve(this.source);
      node.detach(node.bounds);
      node.bounds = bounds;
      node.attach(bounds);
   }
}
