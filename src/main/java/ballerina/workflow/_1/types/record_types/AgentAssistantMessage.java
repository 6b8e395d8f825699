/*
 * Lazily builds and caches the runtime record type for an assistant message. It has a role fixed
 * to one constant, nullable string content, a name, and tool calls that are either an array or
 * null. get() takes TypeInitializer's global initializing lock, fills the fields and defaults into
 * the shared recordType, and sets no rest type. It then passes loadAnnotations to the
 * TypeInitializer to apply annotations and set loaded. addFields calls NullableStringUnion.get()
 * and ArrayOrNullUnion.get(), so their own lazy builds can run while this one is still in
 * progress.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.AssistantRole;
import ballerina.workflow.constants.union_types.ArrayOrNullUnion;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow._1.identifiers.global_vars.AgentAssistantMessageContent;
import ballerina.workflow._1.identifiers.global_vars.AgentAssistantMessageRole;
import ballerina.workflow._1.identifiers.global_vars.AgentAssistantMessageToolCalls;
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

public class AgentAssistantMessage {

    private static volatile boolean loaded = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("AgentAssistantMessage", "AgentAssistantMessage", WorkflowModule.module, 0L, true, 6);

    private AgentAssistantMessage() {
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
                // initializing is set only after the lock is held and loaded has been rechecked,
                // so the re-entrant shortcut above applies only to the thread doing the build.
                initializing = true;
                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(AgentAssistantMessage::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // A value set with one member makes the role field's finite type accept only
        // AssistantRole.value; the default for role comes from a separate global value.
        Set roleValues = new LinkedHashSet<>();
        roleValues.add(AssistantRole.value);
        fields.put("role", new BField(new BFiniteType("", "", roleValues, 6), "role", 274877906945L));
        fields.put("content", new BField(NullableStringUnion.get(), "content", 274877906945L));
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877911041L));
        fields.put("toolCalls", new BField(ArrayOrNullUnion.get(), "toolCalls", 274877906945L));
    }

    /**
     * Defaults cover role, toolCalls and content, and name has none. The keys match the field
     * names used in addFields.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("role", AgentAssistantMessageRole.value);
        defaultValues.put("toolCalls", AgentAssistantMessageToolCalls.value);
        defaultValues.put("content", AgentAssistantMessageContent.value);
    }
}
