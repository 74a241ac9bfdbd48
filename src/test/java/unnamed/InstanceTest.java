/*
 * Runs UtilityHub's variants under Robolectric. It covers value conversion by return kind,
 * recovery from native link failures by preparing unpacking sources again, loading a library once,
 * window metrics, walking overridden callables, and error reports that throw. Source records each
 * prepare flag and writes libfoo.so into its folder unless it is broken, while preparing an Apk
 * fails the test. Log output is read back from ShadowLog under the SoLoader tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InstanceTest {
    /**
     * Gives each test a fresh temporary root, so every Source folder starts empty and has no
     * libfoo.so.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Lists libfoo.so and records every prepare call, so the test can check the flags and how many
     * calls were made.
     */
    static class Source extends UnpackingSoSource {
        final List<Integer> prepared = new ArrayList<>();
        boolean broken;

        Source(File dir) {
            // A folder named data gives the name lib-data, which the recovery log message quotes.
            super(dir, "lib-" + dir.getName());
        }

        @Override public DsoEntry[] getDsos() {
            return new DsoEntry[]{new DsoEntry("libfoo.so")};
        }

        @Override public void prepare(int flags) throws IOException {
            // The flags are recorded before the broken check, so a prepare that fails still shows
            // up in the list.
            prepared.add(flags);
            if (broken) {
                throw new IOException("disk full");
            }
            // Writes the library that was missing, so a later recovery finds nothing missing in
            // this folder.
            Files.write(new File(soDirectory, "libfoo.so").toPath(), new byte[]{1});
        }
    }

    /**
     * Preparing this source throws AssertionError, so any attempt to unpack the APK source again
     * fails the test.
     */
    static class Apk extends ApkSource {
        Apk(File dir) {
            super(dir, "apk");
        }

        @Override public DsoEntry[] getDsos() {
            return new DsoEntry[]{new DsoEntry("libapk.so")};
        }

        @Override public void prepare(int flags) {
            throw new AssertionError("APK sources are not unpacked again");
        }
    }

    /**
     * Collects the messages logged under the SoLoader tag, in the order they were logged.
     */
    private static List<String> soLoaderLogs() {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag("SoLoader").forEach(item -> messages.add(item.msg));
        return messages;
    }

    @Test
    public void convertsByKind() {
        // variant4 copies an array into a list and reports WRITEABLE_ARRAY.
        assertEquals(Arrays.asList(1, "a"), UtilityHub.variant4.convert(new Object[]{1, "a"}));
        assertEquals(ReturnKind.WRITEABLE_ARRAY, UtilityHub.variant4.getReturnType());
        File file = new File("lib.so");
        // variant5 turns a File into its absolute path string.
        assertEquals(file.getAbsolutePath(), UtilityHub.variant5.convert(file));
        assertEquals(ReturnKind.STRING, UtilityHub.variant5.getReturnType());
        assertEquals(Arrays.asList("a", 2), UtilityHub.variant7.convert(new Pair<>("a", 2)));
        assertEquals(ReturnKind.WRITEABLE_ARRAY, UtilityHub.variant7.getReturnType());
        // Each converter returns null for a null input instead of throwing.
        assertNull(UtilityHub.variant4.convert(null));
        assertNull(UtilityHub.variant5.convert(null));
        assertNull(UtilityHub.variant7.convert(null));
    }

    @Test
    public void recoversMissingLibrariesByPreparingTheirSource() throws IOException {
        Source source = new Source(folder.newFolder("data"));
        SoSource[] sources = {new Apk(folder.newFolder("apk")), source};
        UtilityHub recovery = new UtilityHub(14);
        LinkFailure failure = new LinkFailure("foo", "cannot link libfoo.so");
        // The NativeLibraryError is not recovered, and it prepares nothing, as the [2] checked
        // below shows.
        assertFalse(recovery.recover(new NativeLibraryError("cannot link"), sources));
        // libfoo.so is absent from the data folder, so that source is prepared once with flag 2
        // and the reason is logged. The Apk ahead of it is left alone.
        assertTrue(recovery.recover(failure, sources));
        assertEquals(List.of(2), source.prepared);
        assertTrue(soLoaderLogs().contains("Missing libfoo.so from lib-data, will force prepare."));
        // The second attempt finds the file written by the first prepare, prepares nothing,
        // returns false and logs that nothing was missing as its last message.
        assertFalse(recovery.recover(failure, sources));
        assertEquals(List.of(2), source.prepared);
        assertEquals("No libraries missing from unpacking so paths while recovering /data/data failure",
                soLoaderLogs().get(soLoaderLogs().size() - 1));
    }

    @Test
    public void otherKindsReunpackEverySourceForALinkFailure() throws IOException {
        Source first = new Source(folder.newFolder("one"));
        Source second = new Source(folder.newFolder("two"));
        SoSource[] sources = {first, new Apk(folder.newFolder("apk")), second};
        LinkFailure failure = new LinkFailure("foo", "cannot link libfoo.so");
        // Prepares each unpacking source except the Apk with flag 2, and the first log line names
        // the library being retried.
        assertTrue(UtilityHub.variant3.recover(failure, sources));
        assertEquals(List.of(2), first.prepared);
        assertEquals(List.of(2), second.prepared);
        assertTrue(soLoaderLogs().get(0).endsWith(", retrying for specific library foo"));
        // Neither the MissingLibraryFailure nor the NativeLibraryError is recovered, and
        // first.prepared staying [2] shows that neither one prepared anything.
        assertFalse(UtilityHub.variant3.recover(new MissingLibraryFailure("foo", "not found"), sources));
        assertFalse(UtilityHub.variant3.recover(new NativeLibraryError("cannot link"), sources));
        assertEquals(List.of(2), first.prepared);
        // Once first throws IOException, recovery returns false before reaching second, whose list
        // stays [2] while first's list grows to [2, 2].
        first.broken = true;
        assertFalse(UtilityHub.variant3.recover(failure, sources));
        assertEquals(List.of(2), second.prepared);
    }

    @Test
    public void loadsLibrariesOnce() {
        // The first load of a name returns true and a repeat returns false. An unknown name throws
        // UnsatisfiedLinkError.
        assertTrue(UtilityHub.variant2.loadLibrary("attach"));
        assertFalse(UtilityHub.variant2.loadLibrary("attach"));
        assertThrows(UnsatisfiedLinkError.class, () -> UtilityHub.variant2.loadLibrary("no-such-library"));
    }

    @Test
    public void computesWindowMetricsOfAnActivity() {
        // The window bounds of a fully set-up activity are expected to start at the origin and
        // cover the display's pixel size.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The provider answers 2.5 only for this activity, so the density check shows that
        // computeMetrics passes on the same activity and keeps the value unchanged.
        WindowMetricsResult metrics = UtilityHub.variant2.computeMetrics(activity, a -> a == activity ? 2.5f : 0);
        android.util.DisplayMetrics display = activity.getResources().getDisplayMetrics();
        assertEquals(new Rect(0, 0, display.widthPixels, display.heightPixels), metrics.bounds.bounds);
        assertEquals(2.5f, metrics.density, 0);
    }

    @Test
    public void walksCallablesAndOffsets() {
        List<CallableNode> overridden = new ArrayList<>();
        CallableNode original = new CallableNode() {
            @Override public CallableNode original() { return this; }
            @Override public Iterable overridden() { return overridden; }
        };
        CallableNode copy = new CallableNode() {
            @Override public CallableNode original() { return original; }
            @Override public Iterable overridden() { return List.of(); }
        };
        // The neighbours of copy are its original's overridden list, the same instance, and not
        // copy's own empty list.
        assertSame(overridden, UtilityHub.variant6.getNeighbors(copy));
        assertEquals(7, UtilityHub.variant6.applyAsInt((OffsetSource)() -> 7));
        // An argument that is not an OffsetSource throws ClassCastException.
        assertThrows(ClassCastException.class, () -> UtilityHub.variant6.applyAsInt("7"));
    }

    @Test
    public void reportsThrowWithWhatCouldNotBeResolved() {
        CallableNode node = new CallableNode() {
            @Override public CallableNode original() { return this; }
            @Override public Iterable overridden() { return List.of(); }
            // Gives the text that the visibility message quotes after "for ".
            @Override public String toString() { return "fun f()"; }
        };
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> UtilityHub.variant8.reportCannotInferVisibility(node));
        assertEquals("Cannot infer visibility for fun f()", e.getMessage());
        // Registers a.B in a new lookup, and its qualified name appears in the hierarchy message.
        ClassDescriptor javaClass = new ClassDescriptor(new QualifiedName("a.B"), List.of(), new BuiltInsLookup());
        ArrayList<String> superTypes = new ArrayList<>(List.of("a.C", "a.D"));
        e = assertThrows(IllegalStateException.class, () -> UtilityHub.variant8.reportIncompleteHierarchy(javaClass, superTypes));
        // The unresolved super types appear in ArrayList's bracketed, comma-separated toString
        // form.
        assertEquals("Incomplete hierarchy for class a.B, unresolved classes [a.C, a.D]", e.getMessage());
    }
}
