/*
 * Builds the runtime record type that describes a completed human task: two string fields and four
 * fields whose defaults are function objects. get() fills the shared recordType once, under the
 * runtime's global type-initialization lock. It then hands loadAnnotations to the runtime, which
 * applies annotation data and marks the type finished. While that is pending, only the thread
 * holding the lock gets the half-built type; other callers block on the lock.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.CompletionRoleUnionType;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow._1.identifiers.global_vars.HumanTaskCompletionCompletedAs;
import ballerina.workflow._1.identifiers.global_vars.HumanTaskCompletionCompletedAt;
import ballerina.workflow._1.identifiers.global_vars.HumanTaskCompletionCompletedBy;
import ballerina.workflow._1.identifiers.global_vars.HumanTaskCompletionIdentitySource;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Captures the completion metadata of a human task.
 */
public class HumanTaskCompletion {
    private HumanTaskCompletion() {
    }

    /**
     * Becomes true only inside loadAnnotations, so the lock-free fast path in get() opens only
     * after annotations have been applied.
     */
    private static volatile boolean initialized;

    /**
     * Set while fields are being built and cleared in loadAnnotations; together with lock
     * ownership it identifies a re-entrant call.
     */
    private static volatile boolean initializing;

    public static BRecordType get() {
        if (initialized) {
            return HumanTaskCompletion.recordType;
        }

        // A re-entrant call from the initializing thread gets the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return HumanTaskCompletion.recordType;
        }

        // Callers that reach this point wait until the lock is free; the check below then sees
        // whether another thread has finished the type in the meantime.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                // Refers to the same static object, so everything set below is visible through any
                // reference already handed out.
                BRecordType recordType = HumanTaskCompletion.recordType;

                // A LinkedHashMap keeps the insertion order of addFields, which becomes the
                // record's field order.
                LinkedHashMap fields = new LinkedHashMap<>();

                addFields(fields);
                recordType.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();

                addDefaultValues(defaultValues);
                recordType.setDefaultValues(defaultValues);
                // No rest field type is given, so the record has just the six fields declared in
                // addFields.
                recordType.restFieldType = null;

                // If loadAnnotations has not run by the time the lock is released, initialized
                // stays false, and the next get() takes the lock and runs this block again.
                TypeInitializer.loadTypeAnnotations(HumanTaskCompletion::loadAnnotations);
            }
        } finally {
            // Unlocking in finally means an exception while building fields does not leave the
            // global lock held against every other type.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return HumanTaskCompletion.recordType;
    }
    
    public static void loadAnnotations() {
        // Annotations are attached before initialized is written, so the fast path in get() never
        // returns this type without them.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * taskId and taskName are plain strings; the other four take union types fetched through their
     * own get() calls while the global lock is still held.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("taskId", new BField(PredefinedTypes.TYPE_STRING, "taskId", 274877907201L));
        fields.put("taskName", new BField(PredefinedTypes.TYPE_STRING, "taskName", 274877907201L));
        fields.put("completedBy", new BField(NullableStringUnion.get(), "completedBy", 274877906945L));
        fields.put("completedAt", new BField(NullableStringUnion.get(), "completedAt", 274877906945L));
        fields.put("identitySource", new BField(NullableStringUnion.get(), "identitySource", 274877906945L));
        fields.put("completedAs", new BField(CompletionRoleUnionType.get(), "completedAs", 274877906945L));
    }

    /**
     * Only the four union-typed fields get defaults, each a function object from a holder class;
     * entries are keyed by field name, so their order here need not match addFields.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("identitySource", HumanTaskCompletionIdentitySource.humanTaskCompletionIdentitySourceFunction);
        defaultValues.put("completedAs", HumanTaskCompletionCompletedAs.humanTaskCompletionCompletedAsFunction);
        defaultValues.put("completedAt", HumanTaskCompletionCompletedAt.humanTaskCompletionCompletedAtFunction);
        defaultValues.put("completedBy", HumanTaskCompletionCompletedBy.humanTaskCompletionCompletedByFunction);
    }

    /**
     * Created at class load with no fields; code must go through get() to see a complete type.
     */
    public static final BRecordType recordType = new BRecordType("HumanTaskCompletion", "HumanTaskCompletion", WorkflowModule.module, 1L, true, 6);

}
