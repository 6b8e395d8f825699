/*
 * Supplies the ReviewRejectedError type reference, linking it on first use to the matching error
 * type in error_types. Linking runs under the global type lock, and the done flag is raised from
 * the annotation callback rather than in get().
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ReviewRejectedError {
   private ReviewRejectedError() {}

   /**
    * Volatile so a thread reading initialized without the lock sees the value set by the thread
    * that finished initialization.
    */
   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   private static BTypeReferenceType type = new
           BTypeReferenceType("ReviewRejectedError", WorkflowModule.module, 4, true);

   public static BTypeReferenceType get() {
         if (initialized) return type;
         if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;

         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
         try {
            if (!initialized) {
               initializing = true;

               type.setReferredType(ballerina.workflow._1.types.error_types.ReviewRejectedError.get());

               TypeInitializer.loadTypeAnnotations(ReviewRejectedError::loadAnnotations);
            }
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

         return type;
      }

   public static void loadAnnotations () {
      // Annotation data is applied to the reference only after get() has set its referred type.
      AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
      initialized = true;
      initializing = false;
   }
}
