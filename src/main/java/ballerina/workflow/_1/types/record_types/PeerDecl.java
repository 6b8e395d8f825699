/*
 * Builds the runtime record type for a peer declaration: an agent typed by a
 * durable-agent-or-function union, a string description and a string array of allowed events, with
 * no defaults. get() fills the shared recordType once under the global type-initialization lock
 * and registers loadAnnotations to apply annotations and mark it done. The rest field type is
 * anydata, so values may carry extra fields beyond these three.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.array_types.StringArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.DurableAgentOrFunctionUnionType;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Peer declaration.
 */
public class PeerDecl {
    private PeerDecl() {
    }

    /**
     * Written only in loadAnnotations; until then, get() goes through the lock.
     */
    private static volatile boolean initialized;

    /**
     * Marks a build in progress so a re-entrant get() on the same thread returns early.
     */
    private static volatile boolean initializing;

    public static BRecordType get() {
        if (initialized) {
            return PeerDecl.recordType;
        }

        // A re-entrant call from the initializing thread gets the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return PeerDecl.recordType;
        }

        // Threads other than the builder wait here for the build to complete.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                BRecordType recordType = PeerDecl.recordType;

                LinkedHashMap fields = new LinkedHashMap<>();

                addFields(fields);
                recordType.setFields(fields);
                // Open record: fields other than agent, description and allowedEvents are allowed
                // when their values are anydata.
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;

                // The type counts as finished only once the runtime invokes this callback.
                TypeInitializer.loadTypeAnnotations(PeerDecl::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return PeerDecl.recordType;
    }
    
    public static void loadAnnotations() {
        // Attaching annotations before setting initialized keeps the fast path from returning an
        // unannotated type.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    private static void addFields(LinkedHashMap fields) {
        // agent takes its union from its own get(), while allowedEvents uses a shared string-array
        // type.
        fields.put("agent", new BField(DurableAgentOrFunctionUnionType.get(), "agent", 274877907201L));
        fields.put("description", new BField(PredefinedTypes.TYPE_STRING, "description", 274877911041L));
        fields.put("allowedEvents", new BField(StringArrayTypes.arrayType, "allowedEvents", 274877911041L));
    }

    /**
     * Created at class load without fields; its constructor takes false and 0, matching the other
     * open record here, HumanTaskDefinition.
     */
    public static final BRecordType recordType = new BRecordType("PeerDecl", "PeerDecl", WorkflowModule.module, 1L, false, 0);

}
