/*
 * Read-only queries describing a node: indexed children, leaf status, symbol, ordering, rule kind
 * and name.
 */
package graph.node;

public interface NodeInfo {

    boolean isEmpty();

    int getCount();

    int getChildAt(int i);

    boolean isLeaf();

    Character getSymbol();

    boolean isOrdered();

    grammar.Grammar.Rule.Kind getKind();

    String getName();
}
