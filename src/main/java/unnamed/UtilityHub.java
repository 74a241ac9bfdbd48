/*
 * Gathers static helpers for touch hit-testing, gesture-handler arbitration, view-tree logging,
 * style-string parsing, suffix-rule lookup and Kotlin type nullability and mutability enhancement.
 * It also has an instance side whose kind field picks the behaviour of several single-method
 * interfaces. Hit testing runs from transformPointToChild (parent to child coordinates) into
 * isPointInView and isHitTarget, and these share the scratch objects in HitTestBuffers.
 * enhanceUnwrappedType and enhanceType call each other while walking a type tree in preorder. A
 * running index selects the qualifiers for each position, so each call must report how many
 * positions its subtree used. convert, getReturnType and recover switch on kind, and the
 * preallocated variants fix kinds 2 through 12.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.react.uimanager.ViewManager;
import com.facebook.soloader.SoLoader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.function.ToIntFunction;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class UtilityHub
        implements ErrorReporter, WindowMetricsProvider, LibraryLoader, NeighborProvider, ReturnTypeProvider,
        RecoveryStrategy, ToIntFunction, ScrollFeedbackListener, ValueConverter {
    // Selects which behaviour the shared interface methods use.
    public final int kind;
    public static UtilityHub instance;
    public static SharedHolder sharedHolder;
    public static final Marker emptyMarker = new Marker();
    /**
     * Shared instances, one per kind; convert and getReturnType treat kinds 4 and 5 specially and
     * send every other kind to their default branch.
     */
    public static final UtilityHub variant2 = new UtilityHub(2);
    public static final UtilityHub variant3 = new UtilityHub(3);
    public static final UtilityHub variant4 = new UtilityHub(4);
    public static final UtilityHub variant5 = new UtilityHub(5);
    public static final UtilityHub variant6 = new UtilityHub(6);
    public static final UtilityHub variant7 = new UtilityHub(7);
    public static final UtilityHub variant8 = new UtilityHub(8);
    public static final UtilityHub variant9 = new UtilityHub(9);
    public static final UtilityHub variant10 = new UtilityHub(10);
    public static final UtilityHub variant11 = new UtilityHub(11);
    public static final UtilityHub variant12 = new UtilityHub(12);

    public UtilityHub(int kind) { this.kind = kind; }

    /**
     * The tag gets the "unknown:" prefix and the message is always followed by a newline; a null
     * throwable adds an empty string instead of a stack trace.
     */
    public static void logWithThrowable(int priority, String tag, String message, Throwable throwable) {
        Log.println(priority, "unknown:" + tag,
                message + '\n' + (throwable == null ? "" : Log.getStackTraceString(throwable)));
    }

    public static void logMessage(String tag, int level, String message) {
        Log.println(level, "unknown:" + tag, message);
    }

    // Maps a point from the parent's coordinates into the child's local coordinates.
    public static void transformPointToChild(float x0, float y0, ViewGroup parent, View child, PointF out) {
        out.getClass();
        float xc = x0 + (float)parent.getScrollX() - (float)child.getLeft();
        float yc = y0 + (float)parent.getScrollY() - (float)child.getTop();
        Matrix m = child.getMatrix();
        // The inverse mapping is skipped for identity matrices, which leaves the translated point
        // unchanged.
        if (!m.isIdentity()) {
            float[] pt = HitTestBuffers.tempCoords;
            pt[0] = xc;
            pt[1] = yc;
            Matrix inv = HitTestBuffers.tempMatrix;
            m.invert(inv);
            inv.mapPoints(pt);
            xc = pt[0];
            yc = pt[1];
        }
        out.set(xc, yc);
    }

    // Binary search over the newline-separated entries for the labels from labelIndex on.
    public static final String binarySearch(byte[] entries, byte[][] labels, int labelIndex) {
        int entriesLength = entries.length;
        int currentLabel = labelIndex;
        int start = 0;
        int end = entriesLength;
        int entryLength = 0;

        while (start < end) {
            // The midpoint can fall inside an entry, so the loop walks back to the previous
            // newline. It stops at -1 at the start of the array, which makes entryStart 0.
            int middle = (start + end) / 2;
            while (middle > -1 && entries[middle] != 10) {
                --middle;
            }
            int entryStart = middle + 1;
            int newlineOffset = 1;
            // The scan starts one byte past entryStart, so every entry is taken to be at least one
            // byte long and to end in a newline.
            while (entries[entryStart + newlineOffset] != 10) {
                ++newlineOffset;
            }
            int entryEnd = entryStart + newlineOffset;
            entryLength = entryEnd - entryStart;
            currentLabel = labelIndex;
            int labelByteIndex = 0;
            int entryByteIndex = 0;
            boolean expectDot = false;
            int compareResult;

            while (true) {
                int labelByte;
                // This flag is set when one label runs out. The next comparison then uses a '.' in
                // place of a label byte, and labelByteIndex restarts at -1 so it reaches 0 after the
                // dot.
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte rawLabelByte = labels[currentLabel][labelByteIndex];
                    labelByte = rawLabelByte & 0xff;
                }
                byte entryByte = entries[entryStart + entryByteIndex];
                // This is an unsigned byte difference. A negative value means the labels sort
                // before this entry, so the search moves to the lower half.
                compareResult = labelByte - (entryByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                ++entryByteIndex;
                ++labelByteIndex;
                // The loop ends when the entry's bytes are used up, when a byte differs, or when
                // the last label is used up.
                if (entryByteIndex == entryLength) {
                    break;
                }
                if (labels[currentLabel].length == labelByteIndex) {
                    if (currentLabel == labels.length - 1) {
                        break;
                    }
                    ++currentLabel;
                    labelByteIndex = -1;
                    expectDot = true;
                }
            }

            if (compareResult < 0) {
                end = middle;
            } else if (compareResult > 0) {
                start = entryEnd + 1;
            } else {
                // The common prefix matched, so the rest of the entry is compared by length
                // against the label bytes still unread. Example: labels ["a","b"] against entry
                // "a.b" match all 3 bytes, both counts are 0, and "a.b" is returned.
                int entryBytesLeft = entryLength - entryByteIndex;
                int labelBytesLeft = labels[currentLabel].length - labelByteIndex;

                for (++currentLabel; currentLabel < labels.length; ++currentLabel) {
                    labelBytesLeft += labels[currentLabel].length;
                }

                // Less label text left than entry text means the labels sort first, so the search
                // goes to the lower half.
                if (labelBytesLeft < entryBytesLeft) {
                    end = middle;
                } else if (labelBytesLeft > entryBytesLeft) {
                    start = entryEnd + 1;
                } else {
                    return new String(entries, entryStart, entryLength, StandardCharsets.UTF_8);
                }
            }
        }

        return null;
    }

    /**
     * If the view has no manager, failWith is called with the view; if that call returns, null is
     * returned.
     */
    public static final TypedViewManager getViewManager(ViewState view) {
        TypedViewManager viewManager = null;
        ViewManager manager = view.viewManager;
        if (manager != null) {
            viewManager = (TypedViewManager)manager;
        } else {
            Failures.failWith("Unable to find ViewManager for view: ", view);
        }

        return viewManager;
    }

    /**
     * Only codes 3, 1 and 5 count as ending states.
     */
    public static final boolean isEndingState(int code) {
        return code == 3 || code == 1 || code == 5;
    }

    /**
     * Writes one opening line, one line per direct child (index, id, class) and a closing line
     * under the "dx2" tag. With showAncestors it also logs every ancestor up to the root, and uses
     * -1 as the id for parents that are not ViewGroups.
     */
    public static final void logViewHierarchy(ViewGroup parent, boolean showAncestors) {
        int parentId = parent.getId();
        LogUtil.log("dx2", "  <ViewGroup tag=" + parentId + " class=" + String.valueOf(parent.getClass()) + ">");
        int childCount = parent.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            int childId = parent.getChildAt(index).getId();
            Class childClass = parent.getChildAt(index).getClass();
            LogUtil.log("dx2", "     <View idx=" + index + " tag=" + childId + " class=" + childClass + ">");
        }

        LogUtil.log("dx2", "  </ViewGroup tag=" + parentId + ">");
        if (showAncestors) {
            LogUtil.log("dx2", "Displaying Ancestors:");

            ViewParent ancestor;
            for (ancestor = parent.getParent(); ancestor != null; ancestor = ancestor.getParent()) {
                int ancestorId = -1;
                ViewGroup ancestorGroup = null;
                if (ancestor instanceof ViewGroup) {
                    ancestorGroup = (ViewGroup)ancestor;
                }

                if (ancestorGroup != null) {
                    ancestorId = ancestorGroup.getId();
                }

                LogUtil.log("dx2", "<ViewParent tag=" + ancestorId + " class=" + String.valueOf(ancestor.getClass()) + ">");
            }
        }
    }

    // Decided by the first pointer that both handlers track.
    public static final boolean shouldCancel(TouchHandler nodeOne, TouchHandler nodeTwo) {
        nodeTwo.getClass();
        int[] pointerIds = nodeOne.pointerIds;
        int pointer = 0;

        for (int pointerCount = pointerIds.length; pointer < pointerCount; ++pointer) {
            if (pointerIds[pointer] != -1 && nodeTwo.pointerIds[pointer] != -1) {
                if (nodeOne != nodeTwo && !nodeOne.dependsOn(nodeTwo) && !nodeTwo.dependsOn(nodeOne)) {
                    if (nodeOne == nodeTwo || !nodeOne.activated && nodeOne.state != 4) {
                        return true;
                    }
                    return nodeOne.canCancel(nodeTwo);
                }
                return false;
            }
        }

        return false;
    }

    /**
     * A handler never runs alongside itself. nodeOne's registry relations, keyed by nodeOne's tag,
     * are checked first for nodeTwo's tag. If the tag is not listed there,
     * nodeTwo.allowsSimultaneous(nodeOne) decides, so the result can depend on argument order.
     */
    public static final boolean canRunSimultaneously(TouchHandler nodeOne, TouchHandler nodeTwo) {
        if (nodeOne != nodeTwo) {
            if (nodeTwo != nodeOne) {
                HandlerRegistry registry = nodeOne.registry;
                if (registry != null) {
                    int[] simultaneousTags = registry.relations.get(nodeOne.tag);
                    if (simultaneousTags != null) {
                        for (int tag : simultaneousTags) {
                            if (tag == nodeTwo.tag) {
                                return true;
                            }
                        }
                    }
                }
            }

            return nodeTwo.allowsSimultaneous(nodeOne);
        }
        return false;
    }

    /**
     * Non-ViewGroup views, ViewGroups with a background, and views whose parent is a
     * ShadowNodeParent can be targets. In every case eventCoords must fall inside the view's local
     * bounds.
     */
    public static final boolean isHitTarget(View target, float[] eventCoords) {
        boolean isViewGroup = target instanceof ViewGroup;
        int backgroundAsInt = 0;
        if (target.getBackground() != null) {
            backgroundAsInt = 1;
        }

        boolean parentIsShadowNode = target.getParent() instanceof ShadowNodeParent;
        boolean inside = isPointInView(target, eventCoords[0], eventCoords[1]);
        return (!isViewGroup || backgroundAsInt != 0 || parentIsShadowNode) && inside;
    }

    /**
     * A null mode throws NullPointerException from getClass() before the comparison.
     */
    public static boolean isAutoOrBoxOnly(PointerEventsMode pointerEvents) {
        pointerEvents.getClass();
        return pointerEvents == PointerEventsMode.AUTO || pointerEvents == PointerEventsMode.BOX_ONLY;
    }

    public static boolean isAutoOrBoxNone(PointerEventsMode pointerEvents) {
        pointerEvents.getClass();
        return pointerEvents == PointerEventsMode.AUTO || pointerEvents == PointerEventsMode.BOX_NONE;
    }

    /**
     * Returns the changed type (or null when nothing changes), the number of preorder positions
     * this subtree used, and a flag marking changes that apply only as warnings.
     * qualifiers.invoke(index) gives the qualifiers for this node, and each argument reads from
     * later indices.
     */
    public static EnhancementResult enhanceType(
            SimpleType ownType,
            Function1 qualifiers,
            int index,
            TypePosition howThisTypeIsUsed,
            boolean trivial,
            boolean visitArguments
    ) {
        // Raw types pass trivial=true, so with visitArguments set their arguments are neither
        // visited nor enhanced.
        boolean visitCurrentNode = !visitArguments || !trivial;
        // An inflexible type with no arguments, or a type with no classifier, has nothing to
        // change and uses just one position.
        if (howThisTypeIsUsed == TypePosition.INFLEXIBLE && ownType.getArguments().isEmpty()) {
            return new EnhancementResult(null, 1, false);
        } else {
            Classifier classifier = ownType.getConstructor().getClassifier();
            if (classifier == null) {
                return new EnhancementResult(null, 1, false);
            } else {
                TypeQualifiers typeQualifier = (TypeQualifiers)qualifiers.invoke(index);
                Classifier mappedToClass = null;

                ClassDescriptor mapped;
                QualifiedName fqName;
                // A read-only qualifier on a lower bound maps a mutable collection class to its
                // read-only built-in. A mutable qualifier on an upper bound maps a read-only
                // collection to its mutable counterpart. A class on neither list stays unmapped.
                mapping: {
                    if (howThisTypeIsUsed != TypePosition.INFLEXIBLE && classifier instanceof ClassDescriptor) {
                        if (typeQualifier.mutability == MutabilityQualifier.READ_ONLY && howThisTypeIsUsed == TypePosition.FLEXIBLE_LOWER) {
                            mapped = (ClassDescriptor)classifier;
                            fqName = DescriptorNames.qualifiedNameOf(mapped);
                            if (CollectionMappings.mutableToReadOnly.containsKey(fqName)) {
                                ClassName readOnlyName = CollectionMappings.mutableToReadOnly.get(DescriptorNames.qualifiedNameOf(mapped));
                                if (readOnlyName == null) {
                                    ArgumentFailures.fail(mapped, " is not a mutable collection", "Given class ");
                                    return null;
                                }

                                mappedToClass = BuiltInsLookup.builtInsOf(mapped).getBuiltInClass(readOnlyName);
                                break mapping;
                            }
                        }

                        if (typeQualifier.mutability == MutabilityQualifier.MUTABLE && howThisTypeIsUsed == TypePosition.FLEXIBLE_UPPER) {
                            mapped = (ClassDescriptor)classifier;
                            fqName = DescriptorNames.qualifiedNameOf(mapped);
                            if (CollectionMappings.readOnlyToMutable.containsKey(fqName)) {
                                mappedToClass = SharedHelpers.mutableCounterpart(mapped);
                            }
                        }
                    }
                }

                Boolean nowNullable;
                // Inflexible positions never change nullability. Otherwise the first case, NULLABLE,
                // makes the type nullable, the second makes it not-null, and any other qualifier,
                // or none, leaves it unchanged.

                if (howThisTypeIsUsed != TypePosition.INFLEXIBLE) {
                    NullabilityQualifier nullability = typeQualifier.nullability;
                    if (nullability == NullabilityQualifier.NULLABLE) {
                        nowNullable = Boolean.TRUE;
                    } else if (nullability == NullabilityQualifier.NOT_NULL) {

                        nowNullable = Boolean.FALSE;
                    } else {
                        nowNullable = null;
                    }
                } else {
                    nowNullable = null;
                }

                // When a collection was mapped, the arguments are paired with the mapped class's
                // parameters, so the rebuilt type matches its new constructor.
                TypeConstructor typeConstructor = mappedToClass != null ? mappedToClass.getTypeConstructor() : null;
                if (typeConstructor == null) {
                    typeConstructor = ownType.getConstructor();
                }

                int nextIndex = index + 1;
                Iterable currentArguments = ownType.getArguments();
                Iterable typeConstructorParameters = typeConstructor.getParameters();
                Iterator argumentsIterator = currentArguments.iterator();
                Iterator parametersIterator = typeConstructorParameters.iterator();
                ArrayList<TypeProjection> enhancedArguments = new ArrayList<>(Math.min(CollectionUtils.sizeOrDefault(currentArguments), CollectionUtils.sizeOrDefault(typeConstructorParameters)));

                // The iterators advance together, so extra arguments or extra parameters are
                // dropped. nextIndex moves past each argument's subtree, which keeps later
                // siblings aligned with their qualifier positions.
                while (argumentsIterator.hasNext() && parametersIterator.hasNext()) {
                    TypeProjection originalArgument = (TypeProjection)argumentsIterator.next();
                    TypeParameter typeParameter = (TypeParameter)parametersIterator.next();
                    ResultHolder enhanceResult;
                    if (!visitCurrentNode) {
                        enhanceResult = new ResultHolder(0, 6, null);
                    } else if (!originalArgument.isStarProjection()) {
                        enhanceResult = enhanceUnwrappedType(originalArgument.getType().unwrap(), qualifiers, nextIndex, visitArguments);
                    } else if (((TypeQualifiers)qualifiers.invoke(nextIndex)).nullability == NullabilityQualifier.FORCE_FLEXIBILITY) {
                        UnwrappedType originalType = originalArgument.getType().unwrap();
                        SimpleType enhancedInflexibleType = TypeFactory.lowerBound(originalType).withNullability(false);
                        SimpleType enhancedFlexibleUpperType = TypeFactory.upperBound(originalType).withNullability(true);
                        UnwrappedType replacement = TypeFactory.flexibleType(enhancedInflexibleType, enhancedFlexibleUpperType);
                        enhanceResult = new ResultHolder(1, 6, replacement);
                    } else {
                        enhanceResult = new ResultHolder(1, 6, null);
                    }

                    nextIndex += enhanceResult.size;
                    KotlinType enhancedArgumentType = enhanceResult.value;
                    ProjectionImpl enhancedArgument;
                    // A null entry in the list means the original argument is kept. After a
                    // collection mapping, unchanged arguments are projected again against the new
                    // parameters, and star projections become stars of the new parameter.
                    if (enhancedArgumentType != null) {
                        Variance projectionKind = originalArgument.getProjectionKind();
                        projectionKind.getClass();
                        enhancedArgument = TypeChecks.createProjection(enhancedArgumentType, projectionKind, typeParameter);
                    } else if (mappedToClass != null && !originalArgument.isStarProjection()) {
                        KotlinType type = originalArgument.getType();
                        type.getClass();
                        Variance projectionKind = originalArgument.getProjectionKind();
                        projectionKind.getClass();
                        enhancedArgument = TypeChecks.createProjection(type, projectionKind, typeParameter);
                    } else {
                        enhancedArgument = mappedToClass != null ? TypeUtils.starProjection(typeParameter) : null;
                    }

                    enhancedArguments.add(enhancedArgument);
                }

                int subtreeSize = nextIndex - index;
                anyEnhanced: {
                    // Nothing is rebuilt when there is no mapping, no nullability change and no
                    // changed argument, but the consumed size is still returned so the caller's
                    // index stays correct.
                    if (mappedToClass == null && nowNullable == null) {
                        if (!enhancedArguments.isEmpty()) {
                            for (TypeProjection argument : enhancedArguments) {
                                if (argument != null) {
                                    break anyEnhanced;
                                }
                            }
                        }

                        return new EnhancementResult(null, subtreeSize, false);
                    }
                }

                Annotations oldAnnotations = ownType.getAnnotations();
                CompositeAnnotations mutabilityPart = mappedToClass == null ? null : EnhancedAnnotations.mutability;
                CompositeAnnotations nullabilityPart = nowNullable == null ? null : EnhancedAnnotations.nullability;

                // The old annotations are always present, so the count is at least 1. A single
                // annotations object is used as it is, and two or three are combined into a
                // CompositeAnnotations.
                ArrayList presentAnnotations = ArrayUtils.filterNotNull(new Annotations[]{oldAnnotations, mutabilityPart, nullabilityPart});
                int presentCount = presentAnnotations.size();
                if (presentCount == 0) {
                    StateFailures.fail("At least one Annotations object expected");
                    return null;
                }

                TypeAttributes newAnnotations = TypeAttributesFactory.fromAnnotations(presentCount != 1
                        ? new CompositeAnnotations(1, ListUtils.toList(presentAnnotations))
                        : (Annotations)ListUtils.single(presentAnnotations));
                Iterable originalArguments = ownType.getArguments();
                Iterator<TypeProjection> enhancedIterator = enhancedArguments.iterator();
                Iterator originalIterator = originalArguments.iterator();
                ArrayList mergedArguments = new ArrayList<>(Math.min(CollectionUtils.sizeOrDefault(enhancedArguments), CollectionUtils.sizeOrDefault(originalArguments)));
                while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
                    TypeProjection enhancedElement = enhancedIterator.next();
                    TypeProjection originalElement = (TypeProjection)originalIterator.next();
                    mergedArguments.add(enhancedElement == null ? originalElement : enhancedElement);
                }
                // Without a nullability change, the original nullable mark is kept.
                boolean markedNullable = nowNullable != null ? nowNullable.booleanValue() : ownType.isMarkedNullable();
                SimpleType enhancedType = TypeFactory.simpleType(newAnnotations, typeConstructor, mergedArguments, markedNullable);
                SimpleType resultType;
                if (typeQualifier.definitelyNotNull) {
                    resultType = new NotNullType(enhancedType);
                } else {
                    resultType = enhancedType;
                }
                boolean forWarnings;
                // The warning-only flag is set only when nullability actually changed; callers
                // then wrap the original type instead of replacing it.
                if (nowNullable != null && typeQualifier.forWarning) {
                    forWarnings = true;
                } else {
                    forWarnings = false;
                }
                return new EnhancementResult(resultType, subtreeSize, forWarnings);
            }
        }
    }

    /**
     * Special types are skipped and use one position. Flexible types enhance both bounds at the
     * same index, because the pair is one position, and the lower result's size is reported.
     * Simple types are enhanced as inflexible. Any other type goes to Failures.fail.
     */
    public static ResultHolder enhanceUnwrappedType(UnwrappedType type, Function1 qualifiers, int index, boolean visitArguments) {
        UnwrappedType enhanced = null;
        if (TypeChecks.isSpecialType(type)) {
            return new ResultHolder(1, 6, null);
        }
        if (type instanceof FlexibleBoundsType) {
            boolean raw = type instanceof RawBoundsType;
            FlexibleBoundsType flexible = (FlexibleBoundsType)type;
            SimpleType upper = flexible.upper;
            SimpleType lower = flexible.lower;
            EnhancementResult lowerResult = enhanceType(lower, qualifiers, index, TypePosition.FLEXIBLE_LOWER, raw, visitArguments);
            EnhancementResult upperResult = enhanceType(flexible.upper, qualifiers, index, TypePosition.FLEXIBLE_UPPER, raw, visitArguments);
            SimpleType enhancedUpper = upperResult.type;
            SimpleType enhancedLower = lowerResult.type;
            // If neither bound is warning-only, a new flexible type is built from the replaced
            // bounds, and raw types stay raw. Otherwise the original type is wrapped together with
            // the enhancement, so the change applies only as a warning.
            if (enhancedLower != null || enhancedUpper != null) {
                if (!lowerResult.wrapEnhancement && !upperResult.wrapEnhancement) {
                    SimpleType newLower = enhancedLower != null ? enhancedLower : lower;
                    SimpleType newUpper = enhancedUpper != null ? enhancedUpper : upper;
                    if (raw) {
                        enhanced = new RawBoundsType(newLower, newUpper);
                    } else {
                        enhanced = TypeFactory.flexibleType(newLower, newUpper);
                    }
                } else {
                    UnwrappedType wrapped;
                    if (enhancedUpper != null) {
                        // If only the upper bound changed, it is also used as the lower bound of
                        // the flexible enhancement.
                        wrapped = TypeFactory.flexibleType(enhancedLower != null ? enhancedLower : enhancedUpper, enhancedUpper);
                    } else {
                        wrapped = enhancedLower;
                    }
                    enhanced = EnhancementWrapper.wrap(type, wrapped);
                }
            }
            return new ResultHolder(lowerResult.subtreeSize, 6, enhanced);
        }
        if (type instanceof SimpleType) {
            EnhancementResult result = enhanceType((SimpleType)type, qualifiers, index, TypePosition.INFLEXIBLE, false, visitArguments);
            boolean wrap = result.wrapEnhancement;
            UnwrappedType enhancedType = result.type;
            UnwrappedType finalType = wrap ? EnhancementWrapper.wrap(type, enhancedType) : enhancedType;
            return new ResultHolder(result.subtreeSize, 6, finalType);
        }
        Failures.fail();
        return null;
    }

    /**
     * The value is lowercased with Locale.ROOT, so "SOLID" also matches. Each hash branch is
     * confirmed with equals, so another string with the same hash still gives null. A value that
     * is not recognised returns null, and a null value throws NullPointerException.
     */
    public static BorderStyle parseBorderStyle(String value) {
        String lowerCase = value.toLowerCase(Locale.ROOT);
        int hashCode = lowerCase.hashCode();
        BorderStyle result = null;

        if (hashCode != -1338941519) {
            if (hashCode != -1325970902) {
                if (hashCode == 109618859 && lowerCase.equals("solid")) {
                    result = BorderStyle.SOLID;
                }
            } else if (lowerCase.equals("dotted")) {
                result = BorderStyle.DOTTED;
            }
        } else if (lowerCase.equals("dashed")) {
            result = BorderStyle.DASHED;
        }
        return result;
    }

    /**
     * Null or unrecognised values return defaultValue. Example: "Hidden" lowercases to "hidden"
     * and gives HIDDEN, while "auto" gives defaultValue.
     */
    public static OverflowMode parseOverflow(String value, OverflowMode defaultValue) {
        String lowerCase = value;
        if (value != null) {
            lowerCase = value.toLowerCase(Locale.ROOT);
        }

        if (lowerCase != null) {
            int hashCode = lowerCase.hashCode();
            if (hashCode != -1217487446) {
                if (hashCode != -907680051) {
                    if (hashCode == 466743410 && lowerCase.equals("visible")) {
                        return OverflowMode.VISIBLE;
                    }
                } else if (lowerCase.equals("scroll")) {
                    return OverflowMode.SCROLL;
                }
            } else if (lowerCase.equals("hidden")) {
                return OverflowMode.HIDDEN;
            }
        }

        return defaultValue;
    }

    /**
     * The receiver is only null-checked, and a missing or unknown value falls back to VISIBLE.
     */
    public static OverflowMode parseOverflowOrVisible(UtilityHub hub, String value) {
        hub.getClass();
        return parseOverflow(value, OverflowMode.VISIBLE);
    }

    /**
     * True for priorities of 5 and above, which are Log.WARN and the higher Android log levels.
     */
    public static boolean isWarnOrAbove(int priority) {
        return Log.WARN <= priority;
    }

    /**
     * Both ends are inclusive and the coordinates are local. Example: for a width of 100, x=100 is
     * inside, while x=-0.5 is outside.
     */
    public static boolean isPointInView(View view, float x, float y) {
        boolean result = false;

        if (0.0F <= x && x <= (float)view.getWidth()) {
            if (0.0F <= y && y <= (float)view.getHeight()) {


                result = true;
            }
        }

        return result;
    }

    /**
     * An existing wrapper is returned as it is. Only types whose classifier is a type parameter,
     * and placeholder types, can be wrapped. A descriptor that is present and not deferred always
     * applies. Otherwise canonical type parameters apply when they accept null, and other types
     * apply when the subtype check on their lower bound fails. Null means the type is left
     * unwrapped.
     */
    public static NotNullWrapper wrapNotNullOrNull(UnwrappedType type, boolean canonical) {
        if (type instanceof NotNullWrapper) {
            return (NotNullWrapper)type;
        }
        boolean applies;
        if (!(type.getConstructor().getClassifier() instanceof TypeParameter) && !(type instanceof PlaceholderType)) {
            applies = false;
        } else {
            Classifier classifier = type.getConstructor().getClassifier();
            TypeParameterDescriptor descriptor;
            if (classifier instanceof TypeParameterDescriptor) {
                descriptor = (TypeParameterDescriptor)classifier;
            } else {
                descriptor = null;
            }
            applies = true;
            if (descriptor == null || descriptor.deferred) {
                applies = canonical && type.getConstructor().getClassifier() instanceof TypeParameter
                        ? TypeUtils.acceptsNull(type)
                        : !TypeChecks.isSubtypeOf(TypeCheckerHolder.DEFAULT.newState(), TypeFactory.lowerBound(type), CheckerSettings.DEFAULT);
            }
        }

        if (applies) {
            if (type instanceof FlexibleBoundsType) {
                FlexibleBoundsType flexible = (FlexibleBoundsType)type;
                ConstructorChecks.check(flexible.lower.getConstructor(), flexible.upper.getConstructor());
            }
            // The wrapper holds the lower bound made non-nullable.
            return new NotNullWrapper(TypeFactory.lowerBound(type).withNullability(false), canonical);
        }
        return null;
    }

    /**
     * Null means AUTO. Otherwise the value is uppercased in Locale.US and hyphens become
     * underscores, so "box-none" gives BOX_NONE. Enum.valueOf throws IllegalArgumentException for
     * any name not in the enum.
     */
    public static PointerEventsMode parsePointerEvents(String value) {
        return value != null ? PointerEventsMode.valueOf(value.toUpperCase(Locale.US).replace("-", "_")
) : PointerEventsMode.AUTO;
    }

    @Override
    public final void onScrollLimit(int deviceId, int source, int axis, boolean isStart) {}

    @Override
    public final Object convert(Object value) {
        Object converted;
        switch (kind) {
            case 4:
                Object[] values = (Object[])value;
                converted = values != null ? ValueConversions.convertArray(values, SharedHelpers.converterContext) : null;
                break;
            case 5:
                File file = (File)value;
                converted = file != null ? file.getAbsolutePath() : null;
                break;
            default:
                Pair pair = (Pair)value;
                converted = pair != null ? ValueConversions.convertPair(pair, SharedHelpers.converterContext) : null;
        }

        return converted;
    }

    @Override
    public final int applyAsInt(Object source) {
        // The argument must be an OffsetSource; anything else throws ClassCastException.
        return ((OffsetSource)source).getOffset();
    }

    @Override
    public final void onScrollProgress(int deviceId, int source, int axis, int delta) {
    }

    @Override
    public final ReturnKind getReturnType() {
        switch (kind) {
            case 4:
                return ReturnKind.WRITEABLE_ARRAY;
            case 5:
                return ReturnKind.STRING;
            default:
                return ReturnKind.WRITEABLE_ARRAY;
        }
    }

    @Override
    public final boolean recover(UnsatisfiedLinkError unsatisfiedError, SoSource[] unpackers) {
        boolean isSuccess = false;
        switch (kind) {
            case 14:
                if (unsatisfiedError instanceof LinkFailure) {
                    Log.e("SoLoader", "Checking /data/data missing libraries.");
                    boolean corruptionFound = false;

                    for (SoSource unpacker : unpackers) {
                        if (unpacker instanceof UnpackingSoSource && !(unpacker instanceof ApkSource)) {
                            UnpackingSoSource soSource = (UnpackingSoSource)unpacker;

                            try {
                                for (DsoEntry soFile : soSource.getDsos()) {
                                    File file = new File(soSource.soDirectory, soFile.name);
                                    if (!file.exists()) {
                                        file = null;
                                    }

                                    if (file == null) {
                                        Log.e("SoLoader", "Missing " + soFile.name + " from " + soSource.getName() + ", will force prepare.");
                                        soSource.prepare(2);
                                        corruptionFound = true;
                                        break;
                                    }
                                }
                            } catch (Exception exception) {
                                Log.e("SoLoader", "Encountered an exception while recovering from /data/data failure ", exception);
                                return isSuccess;
                            }
                        }
                    }

                    if (corruptionFound) {
                        Log.e("SoLoader", "Successfully recovered from /data/data disk failure.");
                        isSuccess = true;
                    } else {
                        Log.e("SoLoader", "No libraries missing from unpacking so paths while recovering /data/data failure");
                    }
                }

                return isSuccess;
            default:
                // Other kinds ignore MissingLibraryFailure and any error that is not a
                // LinkFailure. For a LinkFailure they prepare every non-APK unpacking source again
                // and report success only if none of them threw.
                if (unsatisfiedError instanceof MissingLibraryFailure || !(unsatisfiedError instanceof LinkFailure)) {
                    return isSuccess;
                }

                String libraryName = ((LinkFailure)unsatisfiedError).libraryName;
                String logMessage = "Reunpacking NonApk UnpackingSoSources due to " + unsatisfiedError + (libraryName == null ? "" : ", retrying for specific library " + libraryName);
                Log.e("SoLoader", logMessage);

                for (SoSource unpacker : unpackers) {
                    if (unpacker instanceof UnpackingSoSource && !(unpacker instanceof ApkSource)) {
                        try {
                            Log.e("SoLoader", "Runpacking " + ((UnpackingSoSource)unpacker).getName());
                            ((UnpackingSoSource)unpacker).prepare(2);
                        } catch (Exception exception) {
                            Log.e("SoLoader", "Encountered an exception while reunpacking " + ((UnpackingSoSource)unpacker).getName() + " for library " + libraryName + ": ", exception);
                            return isSuccess;
                        }
                    }
                }

                isSuccess = true;
                return isSuccess;
        }
    }

    @Override
    public final boolean loadLibrary(String libName) {
        // Returns SoLoader's result for the library name unchanged.
        return SoLoader.l(0, libName);
    }

    @Override
    public final void reportCannotInferVisibility(CallableNode node) {
        // Always throws; it never returns normally.
        node.getClass();
        throw new IllegalStateException("Cannot infer visibility for " + node);
    }

    @Override
    public final WindowMetricsResult computeMetrics(Activity activity, DensityProvider densityProvider) {
        densityProvider.getClass();
        Rect rect = BoundsCalculators.get().computeBounds(activity);
        WindowBounds bounds = new WindowBounds(rect);
        float density = densityProvider.getDensity(activity);
        return new WindowMetricsResult(bounds, density);
    }

    @Override
    public final Iterable getNeighbors(Object node) {
        return ((CallableNode)node).original().overridden();
    }

    @Override
    public final void reportIncompleteHierarchy(ClassDescriptor javaClass, ArrayList superTypes) {
        // Always throws, naming the class and the unresolved supertypes.
        throw new IllegalStateException("Incomplete hierarchy for class " + javaClass.getName() + ", unresolved classes " + superTypes);
    }
}
