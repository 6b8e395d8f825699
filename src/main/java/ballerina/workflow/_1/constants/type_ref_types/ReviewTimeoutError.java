/*
 * Maintains the ReviewTimeoutError type reference and, on first request, points it at the error
 * type of that name before handing annotation processing to TypeInitializer. Completion is
 * signalled by loadAnnotations, not by get().
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ReviewTimeoutError {
   private ReviewTimeoutError() {}

   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   private static BTypeReferenceType type = new
           BTypeReferenceType("ReviewTimeoutError", WorkflowModule.module, 4, true);

   public static BTypeReferenceType get() {
         if (initialized) return type;
         // Returns early only for the thread that holds the lock mid-setup; that caller must
         // tolerate a reference whose annotations may not be applied yet.
         if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;

         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
         try {
            if (!initialized) {
               initializing = true;

               type.setReferredType(ballerina.workflow._1.types.error_types.ReviewTimeoutError.get());

               TypeInitializer.loadTypeAnnotations(ReviewTimeoutError::loadAnnotations);
            }
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

         return type;
      }

   public static void loadAnnotations () {
      AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
      // Until these two writes, other threads keep taking the locked path in get().
      initialized = true;
      initializing = false;
   }
}
