/*
 * Adds no behaviour of its own; all three constructor arguments go straight to BaseSpec.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class UuidSpec extends BaseSpec {
    public UuidSpec(
            UUID inputType,
            ModelType targetType,
            LinkedHashSet keys
    ) {
        super(inputType, targetType, keys);
    }
}
