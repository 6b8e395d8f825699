/*
 * Lazily builds and caches the runtime record type for a function call, made of a name, arguments
 * that are either a JSON map or null, and an id. get() fills the shared recordType once under
 * TypeInitializer's global initializing lock. It sets the fields, then the defaults, then a null
 * rest type, and then loads annotations through loadAnnotations, which alone sets loaded.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.JsonMapOrNullType;
import ballerina.workflow._1.identifiers.global_vars.AgentFunctionCallArguments;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class AgentFunctionCall {

    /**
     * Read without the lock on every get(); it is volatile so that a write made inside
     * loadAnnotations on one thread is seen by the others.
     */
    private static volatile boolean loaded = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("AgentFunctionCall", "AgentFunctionCall", WorkflowModule.module, 0L, true, 6);

    private AgentFunctionCall() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        loaded = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (loaded) {
            return recordType;
        }
        // Re-entrant call while this thread is still initializing the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!loaded) {
                initializing = true;
                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(AgentFunctionCall::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * JsonMapOrNullType.get() may build its own type here, which re-enters the global lock on this
     * same thread.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fields.put("arguments", new BField(JsonMapOrNullType.get(), "arguments", 274877906945L));
        fields.put("id", new BField(PredefinedTypes.TYPE_STRING, "id", 274877911041L));
    }

    /**
     * Only arguments has a default; name and id have none.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("arguments", AgentFunctionCallArguments.value);
    }
}
