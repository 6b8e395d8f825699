/*
 * Builds the runtime record type ToolDecl on first use and returns the same object from every
 * get(). Under the shared TypeInitializer lock it attaches two fields, then a default for
 * approvalPolicy, then anydata as the rest field type. The field types come from ToolUnion.get()
 * and ApprovalPolicy.get(), and those calls may build those types first. loadAnnotations finishes
 * the build and sets the flag that lets later calls skip the lock.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ApprovalPolicy;
import ballerina.workflow.constants.union_types.ToolUnion;
import ballerina.workflow._1.identifiers.global_vars.$ToolDecl_$r$ToolDecl$r$approvalPolicy;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ToolDecl {

    private ToolDecl () {
    }

    private static volatile boolean initialized = false;
    /**
     * Marks a build in progress so that a nested get() on the same thread returns the type instead
     * of starting a second build.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType type = new BRecordType("ToolDecl", "ToolDecl",
            WorkflowModule.module, 1L, false, 0);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }

        // A re-entrant call from the thread that is building the type gets it as it stands.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
        // Re-checked under the lock so a thread that waited while another built the type does not
        // build it again.
        if (!initialized) {
            initializing = true;
        LinkedHashMap fields = new LinkedHashMap<>();
        // The member types' get() calls run here while this thread holds the global lock, so any
        // nested type builds happen inside this one.
        addFields(fields);
        type.setFields(fields);
        LinkedHashMap defaultValues = new LinkedHashMap<>();
        addDefaultValues(defaultValues);
        type.setDefaultValues(defaultValues);
        // Fields beyond tool and approvalPolicy are allowed, and each such value is typed anydata.
        type.restFieldType = PredefinedTypes.TYPE_ANYDATA;

        TypeInitializer.loadTypeAnnotations(ToolDecl::loadAnnotations);
        }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap map) {
        map.put("tool", new BField(ToolUnion.get(), "tool", 274877907201L));
        // Declared with different flags from tool; approvalPolicy is the only field given a
        // default in addDefaultValues.
        map.put("approvalPolicy", new BField(ApprovalPolicy.get(), "approvalPolicy", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap map) {
        // Keyed by the same field name used in addFields, so the default attaches to
        // approvalPolicy; tool has no entry here.
        map.put("approvalPolicy", $ToolDecl_$r$ToolDecl$r$approvalPolicy.function);
    }

}
