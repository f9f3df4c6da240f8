/*
 * Spliterator producing T values from a source node of type S; getComparator returns null unless
 * an implementation overrides it.
 */
package graph.node;

import java.util.Comparator;
import java.util.Spliterator;

import tree.Node;

// 默认部分实现了 Spliterator
public interface NodeSpliterator<S extends Node, T> extends Spliterator<T> {

    @Override
    default Comparator<? super T> getComparator() {
        return null;
    }

    S getNode();

}
