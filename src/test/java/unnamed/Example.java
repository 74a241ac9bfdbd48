/*
 * Runs some UtilityHub parsers and a binary search over suffix rules, printing each result next to
 * the input it came from.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** Calls a few of the library's pure-Java jobs and prints what they return. */
public class Example {
    public static void main(String[] args) {
        System.out.println("border \"Dashed\": " + UtilityHub.parseBorderStyle("Dashed"));
        System.out.println("overflow \"hidden\": " + UtilityHub.parseOverflow("hidden", OverflowMode.VISIBLE));
        PointerEventsMode mode = UtilityHub.parsePointerEvents("box-only");
        System.out.println("pointer events \"box-only\": " + mode + ", auto or box-only: " + UtilityHub.isAutoOrBoxOnly(mode));
        // Each rule ends with a newline, and the rules are in byte order (co.uk sorts before com
        // because '.' comes before 'm').
        byte[] rules = "co.uk\ncom\norg\nuk\n".getBytes(StandardCharsets.UTF_8);
        byte[][] labels = {"www".getBytes(StandardCharsets.UTF_8), "co".getBytes(StandardCharsets.UTF_8), "uk".getBytes(StandardCharsets.UTF_8)};
        // The two searches use the same rules and labels and differ only in the starting label
        // index, first 1 and then 0.
        System.out.println("suffix rule for www.co.uk from label 1: " + UtilityHub.binarySearch(rules, labels, 1));
        System.out.println("suffix rule for www.co.uk from label 0: " + UtilityHub.binarySearch(rules, labels, 0));
    }
}
