/*
 * The types ProfileScreenLambda declares the layout node's property setters by (ComposeNodeStaging's
 * SET_* fields): NodeApplyOperation for the measure policy and key hash, NodeUpdateOperation for
 * the locals and modifier; both are the setter functions (node, value).
 */
package unnamed

interface NodeApplyOperation : (Any?, Any?) -> Unit

interface NodeUpdateOperation : (Any?, Any?) -> Unit, NodeSetterB

/** A setter under both types, handing on to the real one. */
internal class NodeOperation(private val set: (Any?, Any?) -> Unit) : NodeApplyOperation, NodeUpdateOperation {
    override fun invoke(node: Any?, value: Any?) = set(node, value)
}
