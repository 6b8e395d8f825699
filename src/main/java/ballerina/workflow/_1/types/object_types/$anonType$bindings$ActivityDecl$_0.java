/*
 * Builds an object type that has no fields and no methods. Its name and module are fixed when the
 * class loads, and its members and annotations are added by the first get(). loaded lets later
 * calls skip the global TypeInitializer lock. loading, combined with a check that the current
 * thread holds the lock, lets a re-entrant get() return the type that is still being built.
 * loadAnnotations must run to set loaded; without it, each call keeps locking.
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
 * Object type "$anonType$bindings$ActivityDecl$_0" with no fields and no methods, and no type ID
 * set.
 */
public class $anonType$bindings$ActivityDecl$_0 {
    /**
     * Volatile because get() reads it before taking the lock.
     */
    private static volatile boolean loaded;

    /**
     * True only between the start of population in get() and the end of loadAnnotations.
     */
    private static volatile boolean loading;

    public static final BObjectType type;

    static {
        // Until get() runs, this object carries only its name, module and flags.
        type = new BObjectType("$anonType$bindings$ActivityDecl$_0", WorkflowModule.module, 2049L);
    }

    private $anonType$bindings$ActivityDecl$_0() {
    }

    /**
     * This is the final step of populating the type and the only place loaded is set. Before it
     * runs, every get() takes the lock.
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
            // Checked again because another thread may have populated the type while this one
            // waited.
            if (loaded) {
                return type;
            }
            loading = true;
            {
                {
                    // The empty field map and zero-length method array give the type no members.
                    LinkedHashMap fields = new LinkedHashMap<>();
                    type.setFields(fields);
                    type.setMethods(new BMethodType[ 0]);
                }
                ;
                // If loadAnnotations has not run by the time the lock is released, loaded is still
                // false. The next get() then locks, sets loading again and repeats the member
                // setup.
                TypeInitializer.loadTypeAnnotations($anonType$bindings$ActivityDecl$_0::loadAnnotations);
            }
            ;
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
