package graph.node;

// 标记接口
public interface NodeBase {

}
