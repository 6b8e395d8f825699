/*
 * Builds the runtime record type for a human task spec: a string name plus meta, result type and
 * task input type fields, each of the last three with a default. The record type object is created
 * empty when the class loads. The first get() fills in its fields and defaults under the runtime's
 * global type lock, then passes annotation loading to TypeInitializer. Later calls return that
 * same object.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.constants.union_types.TypedescMapJsonOrNullUnionType;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$meta;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$resultType;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class DurableAgentHumanTaskSpec {

    /**
     * Set only in loadAnnotations, after annotations are processed, and read without the lock on
     * the fast path of get(); volatile so that read sees the write from another thread.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the start of the build until loadAnnotations runs. Together with the lock being
     * held by the current thread, it marks a call back into get() made during the build.
     */
    private static volatile boolean initializing = false;

    private DurableAgentHumanTaskSpec() {}

    public static final BRecordType recordType = new BRecordType("DurableAgentHumanTaskSpec", "DurableAgentHumanTaskSpec", WorkflowModule.module, 0, true, 0);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // A call back into get() from the thread already building returns the partly filled type
        // instead of starting a second build inside the first.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited in lock().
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
            // initialized becomes true only when loadAnnotations runs, so until then every get()
            // still goes through the lock.
            TypeInitializer.loadTypeAnnotations(DurableAgentHumanTaskSpec::loadAnnotations);
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * The LinkedHashMap keeps insertion order, so the field order of the type is the order of
     * these puts. The three fields flagged 274877906945L are exactly the ones given defaults
     * below; name, flagged 274877907201L, has none.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fields.put("meta", new BField(PredefinedTypes.TYPE_JSON, "meta", 274877906945L));
        // resultType is a typedesc of anydata built in place, while taskInputType takes its union
        // type from TypedescMapJsonOrNullUnionType.get(), which runs while the lock is held.
        fields.put("resultType", new BField(new BTypedescType(PredefinedTypes.TYPE_ANYDATA), "resultType", 274877906945L));
        fields.put("taskInputType", new BField(TypedescMapJsonOrNullUnionType.get(), "taskInputType", 274877906945L));
    }

    /**
     * Keys must match the field names in addFields. Each value is read from its holder class's
     * static value when the build runs.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("taskInputType", $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType.value);
        defaultValues.put("meta", $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$meta.value);
        defaultValues.put("resultType", $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$resultType.value);
    }
}
