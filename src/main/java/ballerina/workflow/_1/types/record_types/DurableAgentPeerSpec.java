/*
 * Builds the runtime record type for a peer agent spec: name and targetAgent strings, plus a json
 * meta field with a default. get() fills the preallocated record type once, under the global type
 * initializing lock, and returns the same instance on every call. The build ends in
 * loadAnnotations, which attaches the annotation data and is the only place the state flags are
 * cleared and set.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow._1.identifiers.global_vars.$DurableAgentPeerSpec_$r$DurableAgentPeerSpec$r$meta;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class DurableAgentPeerSpec {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private DurableAgentPeerSpec() {}

    public static final BRecordType recordType = new BRecordType("DurableAgentPeerSpec", "DurableAgentPeerSpec", WorkflowModule.module, 0, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Returns the partly built type to the thread that is building it, so a call back into
        // get() during addFields or annotation loading does not rebuild the fields.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have completed the build while this one was blocked on the lock.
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
            // Passing loadAnnotations to the runtime completes the build; until it runs,
            // initialized stays false.
            TypeInitializer.loadTypeAnnotations(DurableAgentPeerSpec::loadAnnotations);
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * name and targetAgent share the flag 274877907201L and have no default. meta alone carries
     * 274877906945L and is the only key in addDefaultValues.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fields.put("targetAgent", new BField(PredefinedTypes.TYPE_STRING, "targetAgent", 274877907201L));
        fields.put("meta", new BField(PredefinedTypes.TYPE_JSON, "meta", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // The only default; its key must equal the meta field name above.
        defaultValues.put("meta", $DurableAgentPeerSpec_$r$DurableAgentPeerSpec$r$meta.value);
    }
}
