/*
 * The type RequestSheetContent gives the node setters of the local map and the modifier
 * (ComposeNodeStaging.setLocalMap, setModifier): a setter of a node's value.
 */
package unnamed

interface ValueSetter : NodeSetter
