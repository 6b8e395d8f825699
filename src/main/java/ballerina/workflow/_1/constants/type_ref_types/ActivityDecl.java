/*
 * Lazily builds the ActivityDecl type reference by pointing it at the record type of the same name
 * in record_types, under the global type-initialization lock. Unlike the annotated references, it
 * passes no callback to TypeInitializer and marks itself initialized inside get before releasing
 * the lock.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class ActivityDecl {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type =
            new BTypeReferenceType(
                    "ActivityDecl",
                    WorkflowModule.module,
                    0,
                    false
            );

    private ActivityDecl() {
    }

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }

        if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (initialized) {
                return type;
            }

            initializing = true;

            // Fully qualified because the record type class has the same simple name as this
            // class.
            BType referredType = ballerina.workflow._1.types.record_types.ActivityDecl.get();
            type.setReferredType(referredType);

            TypeInitializer.loadTypeAnnotations();

            // The flags change while the lock is still held, so a thread that acquires the lock
            // next sees initialized at the recheck and returns.
            initialized = true;
            initializing = false;
        } finally {
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }
}
