// Stand-in for the Ballerina runtime: record values by type, through the record creator a module registers, written from the project's callers.
package io.ballerina.runtime.api.creators;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class ValueCreator {
    private static final Map<Module, Function<String, ? extends BMap<?, ?>>> RECORD_CREATORS =
            new ConcurrentHashMap<>();

    private ValueCreator() {
    }

    // A module's record creator maps a record type name to a new value of its record class (creators/records).
    public static void addRecordCreator(Module module, Function<String, ? extends BMap<?, ?>> creator) {
        RECORD_CREATORS.put(module, creator);
    }

    // Builds a record value from the entries, filling absent defaulted fields; a generic map of the record type when no class is known.
    @SuppressWarnings("unchecked")
    public static MapValueImpl<BString, Object> createRecordValue(Type recordType, BMapInitialValueEntry[] entries) {
        Type implied = TypeChecker.getImpliedType(recordType);
        MapValueImpl<BString, Object> record = null;
        Function<String, ? extends BMap<?, ?>> creator =
                implied.getPackage() == null ? null : RECORD_CREATORS.get(implied.getPackage());
        if (creator != null) {
            try {
                record = (MapValueImpl<BString, Object>) creator.apply(implied.getName());
            } catch (ErrorValue e) {
                // no class for this record type
            }
        }
        if (record == null) {
            record = new MapValueImpl<>(implied);
        }
        record.populateInitialValues(entries);
        return record;
    }
}
