/*
 * Lazily builds the runtime record type for a registration: a string name and two string arrays,
 * activities and events. Extra fields of anydata type are also allowed. get skips the lock once
 * the volatile initialized flag is set. Otherwise it takes the runtime-wide type-initializing
 * lock, checks again, and sets the fields and then the rest-field type. It then passes
 * loadAnnotations to TypeInitializer, the only place where initialized becomes true.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.array_types.StringArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ProcessRegistration {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Unlike PendingAgentEvent, the constructor gets 0L and false as its fourth and fifth
     * arguments.
     */
    public static final BRecordType type = new BRecordType("ProcessRegistration", "ProcessRegistration", WorkflowModule.module, 0L, false, 6);

    private ProcessRegistration() {
    }

    /**
     * Applies the module's annotation data to this type, then sets the flags so later get calls
     * return on the first check without locking.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        ProcessRegistration.initialized = true;
        ProcessRegistration.initializing = false;
    }

    public static BRecordType get() {
        if (ProcessRegistration.initialized) {
            return ProcessRegistration.type;
        }
        // A re-entrant call from the initializing thread gets the partly built type.
        if (ProcessRegistration.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return ProcessRegistration.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!ProcessRegistration.initialized) {
                ProcessRegistration.initializing = true;
                ProcessRegistration.type.setFields(((java.util.function.Supplier<java.util.LinkedHashMap>) () -> {
                    final java.util.LinkedHashMap $fields = new java.util.LinkedHashMap<>();
                    addFields($fields);
                    return $fields;
                }).get());
                ProcessRegistration.type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ProcessRegistration::loadAnnotations);
            }
        } finally {
            // The unlock sits in finally, so an exception while building the fields still releases
            // the lock that every record type here shares.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return ProcessRegistration.type;
    }

    private static void addFields(java.util.LinkedHashMap $fields) {
        $fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        // activities and events share the single array type from StringArrayTypes.
        $fields.put("activities", new BField(StringArrayTypes.arrayType, "activities", 274877907201L));
        $fields.put("events", new BField(StringArrayTypes.arrayType, "events", 274877907201L));
    }
}
