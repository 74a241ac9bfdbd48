/*
 * Robolectric tests for view-layer helpers: logging under prefixed tags, mapping a point from a
 * parent into a child, hit testing, label lookup in a sorted byte list, view-manager lookup,
 * gesture-handler arbitration, view-hierarchy dumps and parsing of style strings. Log output is
 * read back through ShadowLog, and real Android views are placed with layout() so their bounds are
 * known. Handler gives each arbitration check a configurable answer, and ShadowParent marks a
 * parent under which a plain group counts as a hit target.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * An empty FrameLayout whose only addition is the ShadowNodeParent marker interface.
     */
    static class ShadowParent extends FrameLayout implements ShadowNodeParent {
        ShadowParent(Context context) {
            super(context);
        }
    }

    /**
     * A TouchHandler whose relation checks return the fields below; tag and pointer ids are set on
     * inherited fields.
     */
    static class Handler extends TouchHandler {
        TouchHandler dependency;
        boolean cancels;
        boolean simultaneous;

        Handler(int tag, int... pointerIds) {
            this.tag = tag;
            this.pointerIds = pointerIds;
        }

        /**
         * dependsOn is true only for the one handler stored in dependency; the other two checks
         * ignore their argument.
         */
        @Override public boolean dependsOn(TouchHandler other) { return other == dependency; }
        @Override public boolean canCancel(TouchHandler other) { return cancels; }
        @Override public boolean allowsSimultaneous(TouchHandler other) { return simultaneous; }
    }

    /**
     * Returns the message of the newest log entry under tag, and throws IndexOutOfBoundsException
     * when there is none.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * Tags get the prefix "unknown:". The message is followed by a newline and the throwable's
     * stack trace, or by the newline alone when the throwable is null. WARN passes isWarnOrAbove
     * and INFO does not.
     */
    @Test
    public void logsUnderPrefixedTags() {
        Exception error = new Exception("boom");
        UtilityHub.logWithThrowable(Log.WARN, "net", "failed", error);
        assertEquals("failed\n" + Log.getStackTraceString(error), lastLog("unknown:net"));
        UtilityHub.logWithThrowable(Log.WARN, "net", "plain", null);
        assertEquals("plain\n", lastLog("unknown:net"));
        UtilityHub.logMessage("ui", Log.INFO, "hello");
        assertEquals(Log.INFO, ShadowLog.getLogsForTag("unknown:ui").get(0).type);
        assertTrue(UtilityHub.isWarnOrAbove(Log.WARN));
        assertFalse(UtilityHub.isWarnOrAbove(Log.INFO));
    }

    /**
     * The child is laid out at (10,20) in a parent scrolled by (5,7), so the point (50,60) becomes
     * (50+5-10, 60+7-20) = (45,47).
     */
    @Test
    public void transformsPointThroughScrollOffsetAndMatrix() {
        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        parent.addView(child);
        child.layout(10, 20, 110, 120);
        parent.scrollTo(5, 7);
        PointF out = new PointF();
        UtilityHub.transformPointToChild(50, 60, parent, child, out);
        assertEquals(new PointF(45, 47), out);
        // With the pivot at the origin and a scale of 2 by 4, the offset point is divided by the
        // scale: 45/2 = 22.5 and 47/4 = 11.75.
        child.setPivotX(0);
        child.setPivotY(0);
        child.setScaleX(2);
        child.setScaleY(4);
        UtilityHub.transformPointToChild(50, 60, parent, child, out);
        assertEquals(new PointF(22.5f, 11.75f), out);
    }

    /**
     * A 100 by 50 view contains (100,50), so the right and bottom edges count as inside, while x =
     * -0.5 is outside. A plain view is a target wherever the point is inside.
     */
    @Test
    public void hitTestingNeedsPointInsideAndATargetView() {
        View plain = new View(context);
        plain.layout(0, 0, 100, 50);
        assertTrue(UtilityHub.isPointInView(plain, 100, 50));
        assertFalse(UtilityHub.isPointInView(plain, -0.5f, 0));
        assertTrue(UtilityHub.isHitTarget(plain, new float[]{0, 0}));
        assertFalse(UtilityHub.isHitTarget(plain, new float[]{0, 51}));

        // A group with no background is not a target even when the point is inside; giving it a
        // background makes it one.
        FrameLayout group = new FrameLayout(context);
        group.layout(0, 0, 100, 50);
        assertFalse(UtilityHub.isHitTarget(group, new float[]{10, 10}));
        group.setBackground(new ColorDrawable(0xff000000));
        assertTrue(UtilityHub.isHitTarget(group, new float[]{10, 10}));
        assertFalse(UtilityHub.isHitTarget(group, new float[]{101, 10}));

        // Under a ShadowParent the group is a target without a background, but still only inside
        // its bounds.
        FrameLayout inShadowParent = new FrameLayout(context);
        new ShadowParent(context).addView(inShadowParent);
        inShadowParent.layout(0, 0, 100, 50);
        assertTrue(UtilityHub.isHitTarget(inShadowParent, new float[]{10, 10}));
        assertFalse(UtilityHub.isHitTarget(inShadowParent, new float[]{10, 60}));
    }

    @Test
    public void binarySearchFindsJoinedLabels() {
        byte[] rules = "ac\nco.uk\ncom\nuk\n".getBytes(StandardCharsets.UTF_8);
        byte[][] labels = {"www".getBytes(), "co".getBytes(), "uk".getBytes()};
        assertEquals("co.uk", UtilityHub.binarySearch(rules, new byte[][]{labels[1], labels[2]}, 0));
        assertEquals("co.uk", UtilityHub.binarySearch(rules, labels, 1));
        assertEquals("uk", UtilityHub.binarySearch(rules, labels, 2));
        assertEquals("ac", UtilityHub.binarySearch(rules, new byte[][]{"ac".getBytes()}, 0));
        assertNull(UtilityHub.binarySearch(rules, labels, 0));
        assertNull(UtilityHub.binarySearch(rules, new byte[][]{"co".getBytes()}, 0));
    }

    /**
     * A null manager fails with IllegalStateException, and the message ends with the view state's
     * toString.
     */
    @Test
    public void viewManagerIsFoundOrNamedInTheFailure() {
        TypedViewManager manager = new TypedViewManager();
        assertSame(manager, UtilityHub.getViewManager(new ViewState(manager)));
        ViewState orphan = new ViewState(null);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> UtilityHub.getViewManager(orphan));
        assertEquals("Unable to find ViewManager for view: " + orphan, e.getMessage());
    }

    /**
     * States 1, 3 and 5 count as ending states, but 4 does not.
     */
    @Test
    public void gestureArbitration() {
        assertTrue(UtilityHub.isEndingState(3) && UtilityHub.isEndingState(1) && UtilityHub.isEndingState(5));
        assertFalse(UtilityHub.isEndingState(4));

        // Position 1 holds 0 in both one and two, so they overlap and one cancels two. Handler 3
        // has its 0 at position 0, where one has -1, so no cancel follows. Depending on two, or
        // one being activated, stops the cancel until canCancel returns true.
        Handler one = new Handler(1, -1, 0);
        Handler two = new Handler(2, -1, 0);
        assertFalse(UtilityHub.shouldCancel(one, new Handler(3, 0, -1)));
        assertTrue(UtilityHub.shouldCancel(one, two));
        one.dependency = two;
        assertFalse(UtilityHub.shouldCancel(one, two));
        one.dependency = null;
        one.activated = true;
        assertFalse(UtilityHub.shouldCancel(one, two));
        one.cancels = true;
        assertTrue(UtilityHub.shouldCancel(one, two));

        // A handler never runs alongside itself. For one and two, two allowing it is enough. Once
        // neither allows it, an entry in one's registry mapping tag 1 to an array holding 2 makes
        // them simultaneous again.
        two.simultaneous = true;
        assertFalse(UtilityHub.canRunSimultaneously(two, two));
        assertTrue(UtilityHub.canRunSimultaneously(one, two));
        two.simultaneous = false;
        assertFalse(UtilityHub.canRunSimultaneously(one, two));
        one.registry = new HandlerRegistry();
        one.registry.relations.put(1, new int[]{7, 2});
        assertTrue(UtilityHub.canRunSimultaneously(one, two));
    }

    /**
     * Dumps go to tag dx2 at ERROR. The group opens and closes with two spaces of indent, and each
     * direct child gets one line with five spaces, its index, its id as tag (-1 when unset) and
     * its class. The empty child FrameLayout is a single View line, which gives four lines.
     */
    @Test
    public void logsViewHierarchyAndAncestors() {
        FrameLayout group = new FrameLayout(context);
        group.setId(5);
        View first = new View(context);
        first.setId(6);
        group.addView(first);
        group.addView(new FrameLayout(context));
        UtilityHub.logViewHierarchy(group, false);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("dx2");
        assertEquals(4, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("  <ViewGroup tag=5 class=" + FrameLayout.class + ">", logs.get(0).msg);
        assertEquals("     <View idx=0 tag=6 class=" + View.class + ">", logs.get(1).msg);
        assertEquals("     <View idx=1 tag=-1 class=" + FrameLayout.class + ">", logs.get(2).msg);
        assertEquals("  </ViewGroup tag=5>", logs.get(3).msg);

        // Once the group is an activity's content, the ancestors follow the same four lines after
        // a heading. They run from the content frame with android.R.id.content up to a
        // ViewRootImpl with tag -1.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(group);
        ShadowLog.clear();
        UtilityHub.logViewHierarchy(group, true);
        logs = ShadowLog.getLogsForTag("dx2");
        assertEquals("Displaying Ancestors:", logs.get(4).msg);
        assertEquals("<ViewParent tag=" + android.R.id.content + " class=" + group.getParent().getClass() + ">", logs.get(5).msg);
        String root = logs.get(logs.size() - 1).msg;
        assertTrue(root, root.startsWith("<ViewParent tag=-1 class=class android.view.ViewRootImpl"));
    }

    /**
     * Dashed names map to modes, null means AUTO, and an unknown name throws
     * IllegalArgumentException.
     */
    @Test
    public void parsesPointerEvents() {
        assertEquals(PointerEventsMode.BOX_NONE, UtilityHub.parsePointerEvents("box-none"));
        assertEquals(PointerEventsMode.AUTO, UtilityHub.parsePointerEvents(null));
        assertThrows(IllegalArgumentException.class, () -> UtilityHub.parsePointerEvents("sometimes"));
        assertTrue(UtilityHub.isAutoOrBoxOnly(PointerEventsMode.BOX_ONLY));
        assertFalse(UtilityHub.isAutoOrBoxOnly(PointerEventsMode.BOX_NONE));
        assertTrue(UtilityHub.isAutoOrBoxNone(PointerEventsMode.BOX_NONE));
        assertFalse(UtilityHub.isAutoOrBoxNone(PointerEventsMode.NONE));
    }

    /**
     * Names match regardless of case. An unknown border style gives null. For overflow, null or an
     * unknown name such as auto falls back to the given default, and parseOverflowOrVisible with
     * variant2 falls back to VISIBLE.
     */
    @Test
    public void parsesStyles() {
        assertEquals(BorderStyle.SOLID, UtilityHub.parseBorderStyle("SOLID"));
        assertEquals(BorderStyle.DASHED, UtilityHub.parseBorderStyle("dashed"));
        assertEquals(BorderStyle.DOTTED, UtilityHub.parseBorderStyle("dotted"));
        assertNull(UtilityHub.parseBorderStyle("double"));
        assertEquals(OverflowMode.HIDDEN, UtilityHub.parseOverflow("Hidden", null));
        assertEquals(OverflowMode.SCROLL, UtilityHub.parseOverflow("scroll", null));
        assertEquals(OverflowMode.VISIBLE, UtilityHub.parseOverflow("visible", OverflowMode.HIDDEN));
        assertEquals(OverflowMode.SCROLL, UtilityHub.parseOverflow(null, OverflowMode.SCROLL));
        assertEquals(OverflowMode.HIDDEN, UtilityHub.parseOverflow("auto", OverflowMode.HIDDEN));
        assertEquals(OverflowMode.VISIBLE, UtilityHub.parseOverflowOrVisible(UtilityHub.variant2, "auto"));
    }
}
