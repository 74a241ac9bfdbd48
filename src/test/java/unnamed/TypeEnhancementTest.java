/*
 * Unit tests for the type-enhancement helpers. These helpers walk a type tree in preorder and ask
 * a qualifier function, keyed by each node's flat index, how to change nullability and mutability.
 * Each enhance call returns the rebuilt type, or null when nothing changed, together with the
 * number of indices its subtree consumed, so that sibling arguments read the right qualifiers. The
 * fixtures build Any, String and three collection classes under the collection-mapping prefix,
 * plus a flexible String..String? platform type that several tests share. A separate test checks
 * when wrapNotNullOrNull adds a not-null wrapper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class TypeEnhancementTest {
    /**
     * Every field is empty or false; at() returns this for every index except the chosen one, so
     * only one node is asked to change.
     */
    private static final TypeQualifiers NONE = new TypeQualifiers(null, null, false, false);
    private final BuiltInsLookup builtIns = new BuiltInsLookup();
    /**
     * Built from an empty annotation list; the first test expects these annotations to stay as the
     * first part of an enhanced type's composite annotations.
     */
    private final TypeAttributes attributes = TypeAttributesFactory.fromAnnotations(new CompositeAnnotations(0, List.of()));
    private final ClassDescriptor any = new ClassDescriptor(new QualifiedName("kotlin.Any"), List.of(), builtIns);
    /**
     * Nullable Any is the bound of every collection parameter, and the first test expects a
     * rebuilt star projection to carry exactly this instance.
     */
    private final SimpleType nullableAny = type(any, true);
    private final TypeParameter element = new TypeParameter(nullableAny);
    /**
     * The same element parameter is reused for the star projection in the raw and star test.
     */
    private final ClassDescriptor list = collection("List", element);
    private final ClassDescriptor mutableList = collection("MutableList", new TypeParameter(nullableAny));
    private final ClassDescriptor map = collection("Map", new TypeParameter(nullableAny), new TypeParameter(nullableAny));
    private final SimpleType string = type(new ClassDescriptor(new QualifiedName("kotlin.String"), List.of(), builtIns), false);
    /**
     * Flexible String..String?, the platform-type leaf whose nullability the qualifiers can pin
     * down.
     */
    private final FlexibleBoundsType platformString = new FlexibleBoundsType(string, string.withNullability(true));

    private ClassDescriptor collection(String name, TypeParameter... parameters) {
        return new ClassDescriptor(new QualifiedName(CollectionMappings.prefix + name), List.of(parameters), builtIns);
    }

    private SimpleType type(Classifier classifier, boolean nullable, TypeProjection... arguments) {
        return new SimpleType(attributes, classifier.getTypeConstructor(), List.of(arguments), nullable);
    }

    private static TypeProjection arg(KotlinType type) {
        return new ProjectionImpl(Variance.INVARIANT, type, false);
    }

    /**
     * The qualifier function works on the flat preorder index: for Map<List<String!>, String!>,
     * index 0 is Map, 1 is List, 2 is the inner String! and 3 is the second argument.
     */
    private static Function1<Integer, TypeQualifiers> at(int position, TypeQualifiers qualifiers) {
        return index -> index == position ? qualifiers : NONE;
    }

    private static TypeQualifiers nullability(NullabilityQualifier nullability) {
        return new TypeQualifiers(nullability, null, false, false);
    }

    /**
     * Reads the type of the argument at index of a SimpleType; the casts throw if the enhanced
     * result has another shape.
     */
    private static KotlinType argType(KotlinType type, int index) {
        return ((TypeProjection)((SimpleType)type).getArguments().get(index)).getType();
    }

    /**
     * MutableList<String>..List<String>? gets NOT_NULL and READ_ONLY at the root. Size 2 counts
     * the list plus its one argument, the lower bound becomes List, both bounds lose the ?, and
     * the lower bound gains mutability and then nullability marker annotations after the
     * originals. The argument projection is rebuilt but keeps the same String type.
     */
    @Test
    public void flexibleCollectionIsMappedByMutability() {
        TypeProjection stringArg = arg(string);
        FlexibleBoundsType platformList = new FlexibleBoundsType(type(mutableList, false, stringArg), type(list, true, stringArg));
        ResultHolder result = UtilityHub.enhanceUnwrappedType(platformList,
                at(0, new TypeQualifiers(NullabilityQualifier.NOT_NULL, MutabilityQualifier.READ_ONLY, false, false)), 0, true);
        assertEquals(2, result.size);
        FlexibleBoundsType enhanced = (FlexibleBoundsType)result.value;
        assertFalse(enhanced instanceof RawBoundsType);
        assertSame(list.getTypeConstructor(), enhanced.lower.getConstructor());
        assertFalse(enhanced.lower.isMarkedNullable() || enhanced.upper.isMarkedNullable());
        assertEquals(List.of(attributes.annotations, EnhancedAnnotations.mutability, EnhancedAnnotations.nullability),
                ((CompositeAnnotations)enhanced.lower.getAnnotations()).parts);
        TypeProjection projected = (TypeProjection)enhanced.lower.getArguments().get(0);
        assertNotSame(stringArg, projected);
        assertSame(string, projected.getType());

        // A read-only List<*> flexible type asked to be MUTABLE keeps its lower bound as the same
        // instance and swaps only the upper bound to MutableList, which stays nullable. The star
        // is rebuilt against MutableList's own parameter, so its type is nullableAny rather than
        // the String bound of the original parameter.
        TypeProjection star = TypeUtils.starProjection(new TypeParameter(string));
        FlexibleBoundsType readOnly = new FlexibleBoundsType(type(list, false, star), type(list, true, star));
        enhanced = (FlexibleBoundsType)UtilityHub.enhanceUnwrappedType(readOnly,
                at(0, new TypeQualifiers(null, MutabilityQualifier.MUTABLE, false, false)), 0, true).value;
        assertSame(readOnly.lower, enhanced.lower);
        assertSame(mutableList.getTypeConstructor(), enhanced.upper.getConstructor());
        assertTrue(enhanced.upper.isMarkedNullable());
        TypeProjection newStar = (TypeProjection)enhanced.upper.getArguments().get(0);
        assertTrue(newStar.isStarProjection());
        assertSame(nullableAny, newStar.getType());
    }

    /**
     * Map<List<String!>, String!> takes indices 0 to 3, because the first argument's subtree size
     * of 2 pushes the second argument to index 3. NOT_NULL there changes only that argument, and
     * the untouched first argument projection is reused as the same instance.
     */
    @Test
    public void subtreeSizeKeepsLaterSiblingsAligned() {
        SimpleType mapType = type(map, false, arg(type(list, false, arg(platformString))), arg(platformString));
        ResultHolder result = UtilityHub.enhanceUnwrappedType(mapType, at(3, nullability(NullabilityQualifier.NOT_NULL)), 0, true);
        assertEquals(4, result.size);
        assertSame(((SimpleType)mapType).getArguments().get(0), ((SimpleType)result.value).getArguments().get(0));
        FlexibleBoundsType second = (FlexibleBoundsType)argType(result.value, 1);
        assertFalse(second.upper.isMarkedNullable());

        // NULLABLE at index 2 reaches the String! nested inside List and makes its lower bound
        // nullable, while the second argument is returned unchanged.
        result = UtilityHub.enhanceUnwrappedType(mapType, at(2, nullability(NullabilityQualifier.NULLABLE)), 0, true);
        FlexibleBoundsType inner = (FlexibleBoundsType)argType(argType(result.value, 0), 0);
        assertTrue(inner.lower.isMarkedNullable());
        assertSame(platformString, argType(result.value, 1));
    }

    /**
     * enhanceType reports a null type when nothing changes but still returns the subtree size: 2
     * for a non-null List<String> given NOT_NULL, and 1 for String.
     */
    @Test
    public void unchangedTypesReportTheirSize() {
        Function1<Integer, TypeQualifiers> notNull = at(0, nullability(NullabilityQualifier.NOT_NULL));
        EnhancementResult result = UtilityHub.enhanceType(type(list, false, arg(string)), notNull, 0, TypePosition.INFLEXIBLE, false, true);
        assertNull(result.type);
        assertEquals(2, result.subtreeSize);
        result = UtilityHub.enhanceType(string, notNull, 0, TypePosition.INFLEXIBLE, false, true);
        assertEquals(1, result.subtreeSize);
        // A constructor with no classifier is left alone and counts as one index.
        SimpleType unclassified = new SimpleType(attributes, new TypeConstructor(null, List.of()), List.of(), true);
        result = UtilityHub.enhanceType(unclassified, notNull, 0, TypePosition.FLEXIBLE_LOWER, false, true);
        assertNull(result.type);
        assertEquals(1, result.subtreeSize);
        // A PlaceholderType is skipped as a whole: the value is null and the size is 1, so its
        // argument takes no index of its own and the NOT_NULL at index 1 goes unused.
        PlaceholderType placeholder = new PlaceholderType(attributes, list.getTypeConstructor(), List.of(arg(platformString)), true);
        ResultHolder skipped = UtilityHub.enhanceUnwrappedType(placeholder, at(1, nullability(NullabilityQualifier.NOT_NULL)), 0, true);
        assertNull(skipped.value);
        assertEquals(1, skipped.size);
    }

    /**
     * With the last TypeQualifiers flag set, the result is an EnhancementWrapper holding the
     * original platform type and the enhanced, non-nullable flexible type. With the third flag set
     * instead, the lower bound becomes a NotNullType.
     */
    @Test
    public void warningsWrapAndDefinitelyNotNullMarks() {
        ResultHolder result = UtilityHub.enhanceUnwrappedType(platformString,
                at(0, new TypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, true)), 0, true);
        EnhancementWrapper wrapper = (EnhancementWrapper)result.value;
        assertSame(platformString, wrapper.origin);
        assertFalse(((FlexibleBoundsType)wrapper.enhancement).upper.isMarkedNullable());

        result = UtilityHub.enhanceUnwrappedType(platformString,
                at(0, new TypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false)), 0, true);
        assertTrue(((FlexibleBoundsType)result.value).lower instanceof NotNullType);
    }

    /**
     * For raw bounds only the root is enhanced: the size is 1, NULLABLE from index 0 marks the
     * lower bound, and the String! argument stays the same instance despite NOT_NULL at later
     * indices.
     */
    @Test
    public void rawArgumentsAreSkippedAndStarsMadeFlexible() {
        SimpleType rawList = type(list, false, arg(platformString));
        Function1<Integer, TypeQualifiers> qualifiers = index -> nullability(index == 0 ? NullabilityQualifier.NULLABLE : NullabilityQualifier.NOT_NULL);
        ResultHolder result = UtilityHub.enhanceUnwrappedType(new RawBoundsType(rawList, rawList.withNullability(true)), qualifiers, 0, true);
        assertEquals(1, result.size);
        RawBoundsType raw = (RawBoundsType)result.value;
        assertTrue(raw.lower.isMarkedNullable());
        assertSame(platformString, argType(raw.lower, 0));

        // A star argument takes index 1; FORCE_FLEXIBILITY there replaces it with an ordinary
        // projection whose type is flexible, with a non-null lower bound and a nullable upper
        // bound.
        SimpleType starList = type(list, false, TypeUtils.starProjection(element));
        result = UtilityHub.enhanceUnwrappedType(starList, at(1, nullability(NullabilityQualifier.FORCE_FLEXIBILITY)), 0, true);
        TypeProjection flexibleArg = (TypeProjection)((SimpleType)result.value).getArguments().get(0);
        assertFalse(flexibleArg.isStarProjection());
        FlexibleBoundsType bounds = (FlexibleBoundsType)flexibleArg.getType();
        assertFalse(bounds.lower.isMarkedNullable());
        assertTrue(bounds.upper.isMarkedNullable());
    }

    /**
     * An existing NotNullWrapper comes back as is, while a nullable String class type gives null.
     */
    @Test
    public void wrapsOnlyTypesThatMayHoldNull() {
        SimpleType t = type(element, false);
        NotNullWrapper wrapper = new NotNullWrapper(t, true);
        assertSame(wrapper, UtilityHub.wrapNotNullOrNull(wrapper, true));
        assertNull(UtilityHub.wrapNotNullOrNull(string.withNullability(true), true));

        // A non-null type over element, whose bound is nullable Any, is wrapped, keeping element's
        // constructor and not marked nullable. With the second argument false, a parameter bounded
        // by non-null String is wrapped only when the type itself is marked nullable.
        wrapper = UtilityHub.wrapNotNullOrNull(t, true);
        assertSame(element.getTypeConstructor(), wrapper.getConstructor());
        assertFalse(wrapper.isMarkedNullable());
        assertNull(UtilityHub.wrapNotNullOrNull(type(new TypeParameter(string), false), false));
        assertTrue(UtilityHub.wrapNotNullOrNull(type(new TypeParameter(string), true), false) != null);

        // For TypeParameterDescriptor the boolean given to its constructor decides the outcome:
        // false gives a wrapper, true gives null.
        assertTrue(UtilityHub.wrapNotNullOrNull(type(new TypeParameterDescriptor(string, false), false), false) != null);
        assertNull(UtilityHub.wrapNotNullOrNull(type(new TypeParameterDescriptor(string, true), false), false));

        // Bounds over two different type parameters with differing nullability make the call throw
        // IllegalStateException.
        FlexibleBoundsType mixed = new FlexibleBoundsType(t, type(new TypeParameter(nullableAny), true));
        assertThrows(IllegalStateException.class, () -> UtilityHub.wrapNotNullOrNull(mixed, true));
    }
}
