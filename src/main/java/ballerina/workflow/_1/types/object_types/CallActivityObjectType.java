/*
 * Holds the runtime object type for the name $anonType$callActivity$_0, created bare at class load
 * and completed on first call to get. The setup gives the type an empty field map and a
 * zero-length method array, so it has no members. It then passes loadAnnotations to
 * TypeInitializer, and loadAnnotations applies the annotation data and sets loaded. The setup runs
 * under the global type-initializing lock, with a re-entrant shortcut for the thread already
 * inside it.
 */
package ballerina.workflow._1.types.object_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class CallActivityObjectType {
    private static volatile boolean loaded;

    private static volatile boolean loading;

    public static final BObjectType type;

    static {
        type = new BObjectType("$anonType$callActivity$_0", WorkflowModule.module, 2049L);
    }

    private CallActivityObjectType() {
    }

    public static void loadAnnotations() {
        {
            AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
        }
        ;
        loaded = true;
        loading = false;
    }

    public static  BObjectType get() {
        if (loaded) {
            return type;
        }
        // Re-entrant call while this thread is still initializing the type
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The type returned here may still lack its fields, methods and annotations.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (loaded) {
                return type;
            }
            loading = true;
            {
                {
                    LinkedHashMap fields = new LinkedHashMap<>();
                    type.setFields(fields);
                    // The field map and the empty method array are both set before annotations
                    // load, so the shape is in place by the time loaded turns true.
                    type.setMethods(new BMethodType[ 0]);
                }
                ;
                TypeInitializer.loadTypeAnnotations(CallActivityObjectType::loadAnnotations);
            }
            ;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
