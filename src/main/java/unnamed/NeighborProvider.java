/*
 * Gives the neighbours of a node in a graph walk.
 */
package unnamed;

public interface NeighborProvider {
    Iterable getNeighbors(Object node);
}
