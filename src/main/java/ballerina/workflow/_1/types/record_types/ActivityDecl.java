/*
 * Lazily builds and caches the runtime record type for an activity declaration, which holds an
 * activity function, a name, a description, a map of bindings, an approval policy and a retry
 * policy. get() fills the shared recordType once under TypeInitializer's global initializing lock.
 * It adds the fields, then the defaults, then the anydata rest type, and finally hands
 * loadAnnotations to the TypeInitializer, which applies annotations and sets the loaded flag.
 * Callers should go through get() rather than read recordType directly, because the static
 * instance starts with no fields.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ApprovalPolicy;
import ballerina.workflow._1.constants.type_ref_types.RetryPolicy;
import ballerina.workflow.constants.union_types.AnydataOrCallActivityUnion;
import ballerina.workflow._1.identifiers.global_vars.ActivityDeclApprovalPolicy;
import ballerina.workflow._1.identifiers.global_vars.ActivityDeclRetryPolicy;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ActivityDecl {

    /**
     * Set only by loadAnnotations; once true, get() returns at once without taking the lock.
     */
    private static volatile boolean loaded = false;
    /**
     * Marks that a build is under way. A nested get() on the same thread, such as one reached
     * through ApprovalPolicy.get() or RetryPolicy.get() in addFields, then returns the half-built
     * type instead of starting a second build.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("ActivityDecl", "ActivityDecl", WorkflowModule.module, 1L, false, 0);

    private ActivityDecl() {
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
            // Checked again after the lock is taken, because another thread may have finished the
            // build while this one waited.
            if (!loaded) {
                initializing = true;
                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                // With anydata as the rest type, a value of this record may carry fields beyond
                // the six listed, as long as they hold anydata.
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(ActivityDecl::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("activity", new BField(new BFunctionType(WorkflowModule.module, 549755813889L), "activity", 274877907201L));
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877911041L));
        fields.put("description", new BField(PredefinedTypes.TYPE_STRING, "description", 274877911041L));
        fields.put("bindings", new BField(new BMapType(AnydataOrCallActivityUnion.get(), false), "bindings", 274877911041L));
        fields.put("approvalPolicy", new BField(ApprovalPolicy.get(), "approvalPolicy", 274877906945L));
        fields.put("retryPolicy", new BField(RetryPolicy.get(), "retryPolicy", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("approvalPolicy", ActivityDeclApprovalPolicy.value);
        defaultValues.put("retryPolicy", ActivityDeclRetryPolicy.value);
    }
}
