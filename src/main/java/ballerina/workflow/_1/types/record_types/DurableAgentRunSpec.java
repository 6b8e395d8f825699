/*
 * Defines the runtime record type for an agent run. It holds a system prompt, an iteration limit
 * and a model provider, plus eight fields with defaults: event timeout, maximum event waits,
 * result type, and arrays of activity, tool, event, human task and peer specs. The record type
 * object exists from class load but is filled only on the first get(). That call builds fields and
 * defaults under the global type lock and then passes annotation loading to TypeInitializer. The
 * array field types come from separate array type holders, not from the spec classes' own get()
 * methods.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.ai._1.constants.type_ref_types.ModelProvider;
import ballerina.workflow.runtime.constants.array_types.DurableAgentActivitySpecArrayTypes;
import ballerina.workflow.runtime.constants.array_types.DurableAgentEventSpecArrayTypes;
import ballerina.workflow.runtime.constants.array_types.DurableAgentHumanTaskSpecArrayTypes;
import ballerina.workflow.runtime.constants.array_types.DurableAgentPeerSpecArrayTypes;
import ballerina.workflow.runtime.constants.array_types.DurableAgentToolSpecArrayTypes;
import ballerina.workflow.constants.union_types.TypedescOrNullUnion;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$activities;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$eventTimeout;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$events;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$maxEventWaits;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$resultType;
import ballerina.workflow._1.identifiers.global_vars.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$tools;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class DurableAgentRunSpec {

    /**
     * Volatile so a thread taking the lock-free path sees the value that loadAnnotations writes.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private DurableAgentRunSpec() {}

    public static final BRecordType recordType = new BRecordType("DurableAgentRunSpec", "DurableAgentRunSpec", WorkflowModule.module, 0, true, 0);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * Uses double-checked initialization: a lock-free read of initialized, a same-thread reentry
     * check, then a second read under TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK before
     * building.
     */
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // A call back into get() from the thread doing the build returns the partly filled type
        // instead of building it a second time.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return recordType;
            }
            // Set before any field type is resolved, because ModelProvider.get() and the union and
            // array types are resolved inside addFields while the lock is held. A call that leads
            // back here then takes the reentry branch.
            initializing = true;
            BRecordType recType = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            recType.setFields(fields);
            LinkedHashMap defaultValues = new LinkedHashMap<>();
            addDefaultValues(defaultValues);
            recType.setDefaultValues(defaultValues);
            recType.restFieldType = null;
            // The flags change only when loadAnnotations runs, so this hand-off is what ends the
            // build.
            TypeInitializer.loadTypeAnnotations(DurableAgentRunSpec::loadAnnotations);
            return recordType;
        } finally {
            // Released on every path, including the early return when another thread finished
            // first and any exception thrown while building fields.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Eleven fields, in declaration order. systemPrompt, maxIter and model carry 274877907201L and
     * have no defaults. The other eight carry 274877906945L, and each of them has a default in
     * addDefaultValues. systemPrompt and eventTimeout are typed as json; maxIter and maxEventWaits
     * are typed as int.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("systemPrompt", new BField(PredefinedTypes.TYPE_JSON, "systemPrompt", 274877907201L));
        fields.put("maxIter", new BField(PredefinedTypes.TYPE_INT, "maxIter", 274877907201L));
        fields.put("eventTimeout", new BField(PredefinedTypes.TYPE_JSON, "eventTimeout", 274877906945L));
        fields.put("maxEventWaits", new BField(PredefinedTypes.TYPE_INT, "maxEventWaits", 274877906945L));
        // The model type comes from ModelProvider, a type reference in another module, so building
        // this record also resolves that type.
        fields.put("model", new BField(ModelProvider.get(), "model", 274877907201L));
        // resultType accepts a typedesc or nil, using the shared TypedescOrNullUnion type.
        fields.put("resultType", new BField(TypedescOrNullUnion.get(), "resultType", 274877906945L));
        // Each of the five array fields uses the arrayType prebuilt by its own holder class, so no
        // spec record type is built here.
        fields.put("activities", new BField(DurableAgentActivitySpecArrayTypes.arrayType, "activities", 274877906945L));
        fields.put("tools", new BField(DurableAgentToolSpecArrayTypes.arrayType, "tools", 274877906945L));
        fields.put("events", new BField(DurableAgentEventSpecArrayTypes.arrayType, "events", 274877906945L));
        fields.put("humanTasks", new BField(DurableAgentHumanTaskSpecArrayTypes.arrayType, "humanTasks", 274877906945L));
        fields.put("peers", new BField(DurableAgentPeerSpecArrayTypes.arrayType, "peers", 274877906945L));
    }

    /**
     * There is one default for each of the eight fields flagged 274877906945L. Keys must equal
     * those field names; each value is read from its holder's static value when the build runs.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("eventTimeout", $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$eventTimeout.value);
        defaultValues.put("activities", $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$activities.value);
        defaultValues.put("peers", $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers.value);
        defaultValues.put("maxEventWaits", $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$maxEventWaits.value);
        defaultValues.put("humanTasks", $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks.value);
        defaultValues.put("tools", $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$tools.value);
        defaultValues.put("resultType", $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$resultType.value);
        defaultValues.put("events", $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$events.value);
    }
}
