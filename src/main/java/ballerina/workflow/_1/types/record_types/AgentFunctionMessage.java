/*
 * Lazily builds and caches the runtime record type for a function message, with a role pinned to
 * one constant, a name, nullable string content and an id. get() follows the same lock-guarded,
 * build-once sequence: fields, then default values for role and content, then no rest type. It
 * then hands loadAnnotations to the TypeInitializer, which applies the module's annotation data
 * and sets loaded.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.FunctionRole;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow._1.identifiers.global_vars.AgentFunctionMessageContent;
import ballerina.workflow._1.identifiers.global_vars.AgentFunctionMessageRole;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class AgentFunctionMessage {

    private static volatile boolean loaded = false;
    /**
     * True from entering the build branch until loadAnnotations finishes. While it is set and the
     * current thread holds the global lock, get() returns the type as it stands.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("AgentFunctionMessage", "AgentFunctionMessage", WorkflowModule.module, 0L, true, 6);

    private AgentFunctionMessage() {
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
        // The lock is released in finally, so an exception thrown in addFields or during
        // annotation loading does not leave other threads blocked.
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
                TypeInitializer.loadTypeAnnotations(AgentFunctionMessage::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // A set with the single member FunctionRole.value restricts role to that one value.
        Set roleValues = new LinkedHashSet<>();
        roleValues.add(FunctionRole.value);
        fields.put("role", new BField(new BFiniteType("", "", roleValues, 6), "role", 274877906945L));
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fields.put("content", new BField(NullableStringUnion.get(), "content", 274877906945L));
        fields.put("id", new BField(PredefinedTypes.TYPE_STRING, "id", 274877911041L));
    }

    /**
     * name and id get no default; role and content take theirs from shared global values.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("role", AgentFunctionMessageRole.value);
        defaultValues.put("content", AgentFunctionMessageContent.value);
    }
}
