/*
 * Builds the runtime record type for a tool spec: a tool name, a function-typed tool field and a
 * json meta field with a default. get() fills the record type created at class load once, under
 * the global type initializing lock, and returns that same instance to every caller. Annotation
 * loading, through loadAnnotations, marks the type as done.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow._1.identifiers.global_vars.$DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class DurableAgentToolSpec {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private DurableAgentToolSpec() {}

    public static final BRecordType recordType = new BRecordType("DurableAgentToolSpec", "DurableAgentToolSpec", WorkflowModule.module, 0, true, 0);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // If this thread is already in the middle of the build, it returns the partial type rather
        // than starting over.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock in case another thread completed the build while this one
            // waited.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recType = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            recType.setFields(fields);
            LinkedHashMap defaultValues = new LinkedHashMap<>();
            addDefaultValues(defaultValues);
            recType.setDefaultValues(defaultValues);
            recType.restFieldType = null;
            // initialized and initializing change only inside loadAnnotations, which runs through
            // this call.
            TypeInitializer.loadTypeAnnotations(DurableAgentToolSpec::loadAnnotations);
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * toolName and tool carry 274877907201L and have no default. meta carries 274877906945L and is
     * the only field listed in addDefaultValues.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("toolName", new BField(PredefinedTypes.TYPE_STRING, "toolName", 274877907201L));
        // The function type is built from the module and the flag 549755813889L alone, with no
        // parameter or return types passed in.
        fields.put("tool", new BField(new BFunctionType(WorkflowModule.module, 549755813889L), "tool", 274877907201L));
        fields.put("meta", new BField(PredefinedTypes.TYPE_JSON, "meta", 274877906945L));
    }

    /**
     * The key must equal the meta field name; the value is read from the holder's static value
     * when the build runs.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("meta", $DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta.value);
    }
}
