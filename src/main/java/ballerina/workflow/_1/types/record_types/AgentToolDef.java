/*
 * Lazily builds and caches the runtime record type for a tool definition: a name, a description, a
 * map of JSON parameters, a kind string and a boolean gated flag. get() takes TypeInitializer's
 * global initializing lock, adds the fields and the single default, and sets no rest type. It then
 * passes loadAnnotations to the TypeInitializer, which applies annotations and sets loaded.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.AgentToolDefGated;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class AgentToolDef {

    private static volatile boolean loaded = false;
    private static volatile boolean initializing = false;
    /**
     * The shared instance exists from class load but holds no fields until get() has run its build
     * branch.
     */
    public static final BRecordType recordType = new BRecordType("AgentToolDef", "AgentToolDef", WorkflowModule.module, 0L, true, 6);

    private AgentToolDef() {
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
                TypeInitializer.loadTypeAnnotations(AgentToolDef::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fields.put("description", new BField(PredefinedTypes.TYPE_STRING, "description", 274877907201L));
        // parameters is a map whose values are JSON, built as a new BMapType each time addFields
        // runs.
        fields.put("parameters", new BField(new BMapType(PredefinedTypes.TYPE_JSON, false), "parameters", 274877911041L));
        fields.put("kind", new BField(PredefinedTypes.TYPE_STRING, "kind", 274877907201L));
        fields.put("gated", new BField(PredefinedTypes.TYPE_BOOLEAN, "gated", 274877906945L));
    }

    /**
     * gated is the only field with a default, read from a shared global value; the other four
     * fields have none.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("gated", AgentToolDefGated.value);
    }
}
