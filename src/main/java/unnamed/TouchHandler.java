/*
 * A gesture handler, implemented by the caller. pointerIds is indexed by pointer id and holds -1
 * where the pointer is not tracked.
 */
package unnamed;

public abstract class TouchHandler {
    public int tag;
    public int state;
    public boolean activated;
    public int[] pointerIds;
    public HandlerRegistry registry;

    public abstract boolean dependsOn(TouchHandler other);

    public abstract boolean canCancel(TouchHandler other);

    public abstract boolean allowsSimultaneous(TouchHandler other);
}
