/*
 * Provides the ReviewTaskDefinition type reference and binds it once to the record type of that
 * name; with no annotation callback, the flags are updated directly after loadTypeAnnotations().
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ReviewTaskDefinition {
   private ReviewTaskDefinition() {}

   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   /**
    * Created with its name and module up front so the same object can be handed out before its
    * referred type exists.
    */
   private static BTypeReferenceType type = new
           BTypeReferenceType("ReviewTaskDefinition", WorkflowModule.module, 6, false);

   public static BTypeReferenceType get() {
         if (initialized) return type;
         if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;

         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
         try {
            if (!initialized) {
               initializing = true;

               type.setReferredType(ballerina.workflow._1.types.record_types.ReviewTaskDefinition.get());

               TypeInitializer.loadTypeAnnotations();
               initialized = true;
               initializing = false;
            }
         } finally {
            // Released in finally so an exception while linking does not leave the global type
            // lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

         return type;
      }

}
