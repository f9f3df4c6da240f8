/*
 * A marker node type parameterised by a NodeType, adding no members.
 */
package graph.node;

import types.NodeType;

public interface TypedNodeBase<T extends NodeType> extends NodeBase {

}
