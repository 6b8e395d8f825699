/*
 * Provides one shared map value of type map<any>, made by instantiating a map typedesc with zero
 * initial entries, so it starts empty.
 */
package ballerina.workflow._1.identifiers.global_vars;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $annotation_data {

    private $annotation_data() {}

    /**
     * All readers get this same instance, so an entry added through one reference is visible
     * through every other.
     */
    public static MapValue mapValue = (MapValue) ((TypedescValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false))).instantiate((BInitialValueEntry[]) (Object) new BMapInitialValueEntry[0]);
}
