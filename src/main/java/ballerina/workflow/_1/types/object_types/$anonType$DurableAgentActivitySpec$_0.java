/*
 * Declares a member-less object type that is completed lazily. The BObjectType is created with its
 * name and module when the class loads, and the first get() sets its empty fields and methods and
 * then passes loadAnnotations to TypeInitializer. get() and loadAnnotations share the volatile
 * loaded and loading flags along with TypeInitializer's global lock. As a result, only one thread
 * populates at a time, and a nested get() on that thread does not repeat the work.
 */
package ballerina.workflow._1.types.object_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Object type "$anonType$DurableAgentActivitySpec$_0" with no fields and no methods. Unlike the
 * error types, it gets no type ID set.
 */
public class $anonType$DurableAgentActivitySpec$_0 {
    /**
     * Read with no lock on the fast path of get(). It is volatile so that a write made on another
     * thread becomes visible.
     */
    private static volatile boolean loaded;

    /**
     * Set under the global lock in get() and cleared in loadAnnotations. It only short-cuts get()
     * when the current thread also holds the lock, so other threads still wait.
     */
    private static volatile boolean loading;

    public static final BObjectType type;

    static {
        // Holds only the name, module and flags at this point, and get() adds the members. The
        // field is public, so code that reads it directly may see the type before it has members.
        type = new BObjectType("$anonType$DurableAgentActivitySpec$_0", WorkflowModule.module, 2049L);
    }

    private $anonType$DurableAgentActivitySpec$_0() {
    }

    /**
     * loaded is set only here, once annotations are processed. Until then, get() keeps going
     * through the lock.
     */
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
            // Another thread may have finished this type while this one waited for the lock.
            if (loaded) {
                return type;
            }
            loading = true;
            {
                {
                    // Fields and methods are still set, as an empty map and a zero-length array.
                    LinkedHashMap fields = new LinkedHashMap<>();
                    type.setFields(fields);
                    type.setMethods(new BMethodType[ 0]);
                }
                ;
                TypeInitializer.loadTypeAnnotations($anonType$DurableAgentActivitySpec$_0::loadAnnotations);
            }
            ;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
