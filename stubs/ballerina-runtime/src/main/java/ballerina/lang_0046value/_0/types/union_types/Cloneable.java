// Stand-in for the Ballerina module ballerina/lang.value: the cyclic union type value:Cloneable (readonly|Cloneable[]|map<Cloneable>).
package ballerina.lang_0046value._0.types.union_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

/**
 * xml and table members are left out: nothing in the stand-in makes such values.
 */
public class Cloneable {

    private static volatile boolean initialized = false;
    private static final BUnionType type =
            new BUnionType("Cloneable", new Module("ballerina", "lang.value", "0", false), 1, true, 0L);

    private Cloneable() {
    }

    public static Type get() {
        if (initialized) {
            return type;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // The members refer to the union itself, not to get(), so no nested setup runs.
                Type[] members = {PredefinedTypes.TYPE_READONLY, new BArrayType(type, -1, false, 1),
                        new BMapType(type, false)};
                type.setMemberTypes(members);
                type.setOriginalMemberTypes(members);
                initialized = true;
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
