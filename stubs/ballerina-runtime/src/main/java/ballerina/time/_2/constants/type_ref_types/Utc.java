// Stand-in for the Ballerina module ballerina/time: the type time:Utc (readonly & [int, decimal]).
package ballerina.time._2.constants.type_ref_types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTupleType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.List;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class Utc {

    private static final Module MODULE = new Module("ballerina", "time", "2", false);
    private static volatile boolean initialized = false;
    private static final BTypeReferenceType type = new BTypeReferenceType("Utc", MODULE, 6, true);

    private Utc() {
    }

    public static Type get() {
        if (initialized) {
            return type;
        }
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Seconds since the epoch, then the fraction of a second.
                List<Type> members = List.of(PredefinedTypes.TYPE_INT, PredefinedTypes.TYPE_DECIMAL);
                BTupleType tuple = new BTupleType("", MODULE, 6, false, false);
                tuple.setMemberTypes(members, null);
                BTupleType readonlyTuple = new BTupleType("", MODULE, 6, false, true);
                readonlyTuple.setMemberTypes(members, null);
                type.setReferredType(new BIntersectionType("", MODULE,
                        new Type[]{tuple, PredefinedTypes.TYPE_READONLY}, readonlyTuple, 6, true));
                initialized = true;
            }
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
