/*
 * Holds the runtime object type for the name $anonType$model$setAgentModelProvider$_0, created
 * with its name and module in the static block and completed by get. Under the global
 * type-initializing lock, get sets an empty insertion-ordered field map and a zero-length method
 * array. It then passes loadAnnotations to TypeInitializer. loadAnnotations applies the annotation
 * data, sets loaded and clears loading, so later calls return the type without locking.
 */
package ballerina.workflow._1.types.object_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class SetAgentModelProviderObjectType {
    /**
     * Paired with loading: loaded true means done, while loading true with the lock held by this
     * thread means setup is under way here.
     */
    private static volatile boolean loaded;

    private static volatile boolean loading;

    public static final BObjectType type;

    static {
        type = new BObjectType("$anonType$model$setAgentModelProvider$_0", WorkflowModule.module, 2049L);
    }

    private SetAgentModelProviderObjectType() {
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
                    // An empty LinkedHashMap gives the type zero fields.
                    LinkedHashMap fields = new LinkedHashMap<>();
                    type.setFields(fields);
                    type.setMethods(new BMethodType[ 0]);
                }
                ;
                TypeInitializer.loadTypeAnnotations(SetAgentModelProviderObjectType::loadAnnotations);
            }
            ;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
