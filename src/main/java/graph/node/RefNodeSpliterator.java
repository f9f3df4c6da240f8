/*
 * A node spliterator whose elements have the same node type as its source.
 */
package graph.node;

import tree.Node;

public interface RefNodeSpliterator<T extends Node> extends NodeSpliterator<T, T> {


}
