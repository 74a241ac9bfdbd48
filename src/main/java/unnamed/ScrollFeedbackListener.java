/*
 * Receives scroll feedback: when a scroll reaches its limit and as it progresses.
 */
package unnamed;

public interface ScrollFeedbackListener {
    void onScrollLimit(int deviceId, int source, int axis, boolean isStart);

    void onScrollProgress(int deviceId, int source, int axis, int delta);
}
