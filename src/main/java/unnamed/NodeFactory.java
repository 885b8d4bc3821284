/*
 * The type RequestSheetContent gives the layout node's constructor (LayoutNodeRef.constructor), a
 * Function0 handed to Composer.createNode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<Object> {
}
