/*
 * Switch table over NullabilityQualifier: NULLABLE gives 1, NOT_NULL gives 2, others 0.
 */
package unnamed;

public final class NullabilityMappings {
    public static final int[] $SwitchMap$unnamed$NullabilityQualifier = new int[NullabilityQualifier.values().length];

    static {
        $SwitchMap$unnamed$NullabilityQualifier[NullabilityQualifier.NULLABLE.ordinal()] = 1;
        $SwitchMap$unnamed$NullabilityQualifier[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
    }
}
