/*
 * Lazily builds and caches the runtime record type for a system message with two fields: a role
 * limited to a single constant, and string content. get() first checks loaded, then the re-entrant
 * case, and only then builds under TypeInitializer's global initializing lock. It passes
 * loadAnnotations on to the TypeInitializer to apply annotations and mark the type loaded.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.SystemRole;
import ballerina.workflow._1.identifiers.global_vars.AgentSystemMessageRole;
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

public class AgentSystemMessage {

    private static volatile boolean loaded = false;
    /**
     * Volatile so that the unlocked reads in get() see the writes made under the lock and in
     * loadAnnotations.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("AgentSystemMessage", "AgentSystemMessage", WorkflowModule.module, 0L, true, 6);

    private AgentSystemMessage() {
    }

    /**
     * Runs after the fields and defaults are set. It sets loaded before clearing initializing, so
     * a reader never sees both flags false once the build has finished.
     */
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
                TypeInitializer.loadTypeAnnotations(AgentSystemMessage::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        Set roleValues = new LinkedHashSet<>();
        // Only SystemRole.value goes into the set, so the finite type for role accepts that value
        // alone.
        roleValues.add(SystemRole.value);
        fields.put("role", new BField(new BFiniteType("", "", roleValues, 6), "role", 274877906945L));
        fields.put("content", new BField(PredefinedTypes.TYPE_STRING, "content", 274877907201L));
    }

    /**
     * role is the only field with a default; content has none.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("role", AgentSystemMessageRole.value);
    }
}
