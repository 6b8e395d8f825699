/*
 * Hands out the ReviewTimeoutDetail type reference and attaches the record type of that name on
 * the first call, guarded by the global type-initializing lock.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ReviewTimeoutDetail {
   private ReviewTimeoutDetail() {}

   /**
    * initialized opens the lock-free fast path; initializing marks that setup is running so a
    * same-thread re-entry returns early.
    */
   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   private static BTypeReferenceType type = new
           BTypeReferenceType("ReviewTimeoutDetail", WorkflowModule.module, 6, false);

   public static BTypeReferenceType get() {
         if (initialized) return type;
         if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;

         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
         try {
            if (!initialized) {
               initializing = true;

               // Resolving the target here, after initializing is set, is what lets a cycle back
               // to this class return early.
               type.setReferredType(ballerina.workflow._1.types.record_types.ReviewTimeoutDetail.get());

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
