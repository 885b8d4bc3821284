/*
 * The type RequestSheetContent gives the node setters of the measure policy and the key hash
 * (ComposeNodeStaging.setMeasurePolicy, setKeyHash): a setter of a node's value.
 */
package unnamed

interface PolicySetter : NodeStateSetter
