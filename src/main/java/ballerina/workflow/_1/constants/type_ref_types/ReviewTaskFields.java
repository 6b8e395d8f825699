/*
 * Offers a ReviewTaskFields type reference tied lazily to the record type of the same name; once
 * setup has finished, get() returns at once without locking.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ReviewTaskFields {
   private ReviewTaskFields() {}

   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   private static BTypeReferenceType type = new
           BTypeReferenceType("ReviewTaskFields", WorkflowModule.module, 6, false);

   public static BTypeReferenceType get() {
         if (initialized) return type;
         // Only the lock-holding thread may take the partly built reference; other threads wait on
         // the lock until linking ends.
         if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;

         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
         try {
            if (!initialized) {
               initializing = true;

               type.setReferredType(ballerina.workflow._1.types.record_types.ReviewTaskFields.get());

               // No annotation callback is passed, so the flags are set right here instead.
               TypeInitializer.loadTypeAnnotations();
               initialized = true;
               initializing = false;
            }
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

         return type;
      }

}
