/*
 * Exposes a lazily linked type reference whose target is the ReviewRejectedDetail record type; no
 * annotation data is applied, so both flags are settled inside get() itself.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ReviewRejectedDetail {
   private ReviewRejectedDetail() {}

   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   private static BTypeReferenceType type = new
           BTypeReferenceType("ReviewRejectedDetail", WorkflowModule.module, 6, false);

   public static BTypeReferenceType get() {
         if (initialized) return type;
         if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;

         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
         try {
            // Checked again after taking the lock because another thread may have finished the
            // work while this one waited.
            if (!initialized) {
               initializing = true;

               type.setReferredType(ballerina.workflow._1.types.record_types.ReviewRejectedDetail.get());

               TypeInitializer.loadTypeAnnotations();
               // Set only after the referred type is linked, so the unlocked check at the top
               // never hands another thread an unlinked reference.
               initialized = true;
               initializing = false;
            }
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

         return type;
      }

}
