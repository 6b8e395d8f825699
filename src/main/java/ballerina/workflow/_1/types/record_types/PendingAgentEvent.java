/*
 * Builds the runtime record type for an event with two string fields, token and eventName, once
 * and lazily. Callers go through get, which returns at once when the volatile initialized flag is
 * set. Otherwise it takes the runtime's shared type-initializing lock, fills the field map and
 * rest-field type, and passes loadAnnotations to TypeInitializer. Only loadAnnotations sets
 * initialized.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class PendingAgentEvent {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * get fills in this one shared instance rather than creating a new one, so the reference stays
     * final while its contents are completed.
     */
    public static final BRecordType type = new BRecordType("PendingAgentEvent", "PendingAgentEvent", WorkflowModule.module, 1L, true, 6);

    private PendingAgentEvent() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        PendingAgentEvent.initialized = true;
        PendingAgentEvent.initializing = false;
    }

    public static BRecordType get() {
        if (PendingAgentEvent.initialized) {
            return PendingAgentEvent.type;
        }
        // A re-entrant call from the initializing thread gets the partly built type.
        if (PendingAgentEvent.initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return PendingAgentEvent.type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!PendingAgentEvent.initialized) {
                PendingAgentEvent.initializing = true;
                PendingAgentEvent.type.setFields(((java.util.function.Supplier<java.util.LinkedHashMap>) () -> {
                    final java.util.LinkedHashMap $fields = new java.util.LinkedHashMap<>();
                    addFields($fields);
                    return $fields;
                }).get());
                // The rest-field type is left null here, while ProcessRegistration and several
                // other records in this package use anydata.
                PendingAgentEvent.type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(PendingAgentEvent::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return PendingAgentEvent.type;
    }

    private static void addFields(java.util.LinkedHashMap $fields) {
        // Both fields carry the same flag value, and the LinkedHashMap keeps this order as the
        // field order.
        $fields.put("token", new BField(PredefinedTypes.TYPE_STRING, "token", 274877907201L));
        $fields.put("eventName", new BField(PredefinedTypes.TYPE_STRING, "eventName", 274877907201L));
    }
}
